// Stand-in for the report engine's second format.
package com.dranetor.reports.common.enums;

public enum SecondType { numericSecond, numericSecondNoLeadingZero, noSecond }
