// Stand-in for the report engine's date-time order.
package com.dranetor.reports.common.enums;

public enum DateTimeOrder { dateThenTime, timeThenDate, dateOnly, timeOnly }
