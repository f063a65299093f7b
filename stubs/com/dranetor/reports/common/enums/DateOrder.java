// Stand-in for the report engine's date order.
package com.dranetor.reports.common.enums;

public enum DateOrder { yearMonthDay, dayMonthYear, monthDayYear }
