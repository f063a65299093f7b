// Stand-in for the report engine's negative number format.
package com.dranetor.reports.common.enums;

public enum NegativeType { none, leadingMinus, trailingMinus, bracketed }
