// Stand-in for the report engine's minute format.
package com.dranetor.reports.common.enums;

public enum MinuteType { numericMinute, numericMinuteNoLeadingZero, noMinute }
