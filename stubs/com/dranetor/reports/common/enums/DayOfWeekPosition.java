// Stand-in for the report engine's day-of-week position.
package com.dranetor.reports.common.enums;

public enum DayOfWeekPosition { leadingDayOfWeek, trailingDayOfWeek }
