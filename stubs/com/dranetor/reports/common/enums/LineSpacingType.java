// Stand-in for the report engine's line spacing type.
package com.dranetor.reports.common.enums;

public enum LineSpacingType { multiple, exact }
