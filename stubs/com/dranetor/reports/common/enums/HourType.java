// Stand-in for the report engine's hour format.
package com.dranetor.reports.common.enums;

public enum HourType { numericHour, numericHourNoLeadingZero, noHour }
