// Stand-in for the report engine's line style.
package com.dranetor.reports.common.enums;

public enum LineStyle { noLine, singleLine, doubleLine, dashLine, dotLine }
