// Stand-in for the report engine's formula value type.
package com.dranetor.reports.common.value;

public enum FormulaValueType { number, currency, bool, date, time, string, dateTime, numberRange, currencyRange, dateRange, timeRange, stringRange, dateTimeRange, numberArray, currencyArray, booleanArray, dateArray, timeArray, stringArray, dateTimeArray, numberRangeArray, currencyRangeArray, dateRangeArray, timeRangeArray, stringRangeArray, dateTimeRangeArray, unknown, unknownArray, unknownRange, unknownRangeArray }
