// Stand-in for the report engine's day-of-week enclosure.
package com.dranetor.reports.common.enums;

public enum DayOfWeekEnclosure { none, inParentheses, inFWParentheses, inSquareBrackets, inFWSquareBrackets }
