// Stand-in for the report engine's boolean output format.
package com.dranetor.reports.common.enums;

public enum BooleanOutputType { trueOrFalse, tOrF, yesOrNo, yOrN, oneOrZero }
