// Stand-in for the report engine's currency symbol type.
package com.dranetor.reports.common.enums;

public enum CurrencySymbol { none, fixed, floating }
