// Stand-in for the report engine's paper orientation.
package com.dranetor.reports.common.enums;

public enum b { do_, new_ }
