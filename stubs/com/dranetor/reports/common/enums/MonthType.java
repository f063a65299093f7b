// Stand-in for the report engine's month format.
package com.dranetor.reports.common.enums;

public enum MonthType { numericMonth, leadingZeroNumericMonth, shortMonth, longMonth, noMonth }
