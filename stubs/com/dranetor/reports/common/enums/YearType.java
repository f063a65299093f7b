// Stand-in for the report engine's year format.
package com.dranetor.reports.common.enums;

public enum YearType { shortYear, longYear, noYear }
