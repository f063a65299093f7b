// Stand-in for the report engine's reading order.
package com.dranetor.reports.common.enums;

public enum ReadingOrderType { leftToRightOrder, rightToLeftOrder }
