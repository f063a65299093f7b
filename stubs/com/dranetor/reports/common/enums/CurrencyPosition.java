// Stand-in for the report engine's currency symbol position.
package com.dranetor.reports.common.enums;

public enum CurrencyPosition { leadingCurrencyInsideNegative, leadingCurrencyOutsideNegative, trailingCurrencyInsideNegative, trailingCurrencyOutsideNegative }
