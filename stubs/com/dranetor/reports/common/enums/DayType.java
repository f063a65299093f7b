// Stand-in for the report engine's day format.
package com.dranetor.reports.common.enums;

public enum DayType { numericDay, leadingZeroNumericDay, noDay }
