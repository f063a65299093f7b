// Stand-in for the report engine's day-of-week format.
package com.dranetor.reports.common.enums;

public enum DayOfWeekType { shortDayOfWeek, longDayOfWeek, noDayOfWeek }
