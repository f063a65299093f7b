// Stand-in for the report engine's report open modes.
package com.dranetor.reports.common;

public enum bh { if_, case_ }
