// Stand-in for the report engine's numeric rounding.
package com.dranetor.reports.common.enums;

public enum RoundingType { toTenBillionth, toBillionth, toHundredMillionth, toTenMillionth, toMillionth, toHundredThousandth, toTenThousandth, toThousandth, toHundredth, toTenth, toUnit, toTen, toHundred, toThousand, toTenThousand, toHundredThousand, toMillion }
