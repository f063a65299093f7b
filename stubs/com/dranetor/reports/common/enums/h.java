// Stand-in for the report engine's horizontal alignment.
package com.dranetor.reports.common.enums;

public enum h { d, do_, e, c, else_, if_ }
