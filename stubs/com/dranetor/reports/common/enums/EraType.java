// Stand-in for the report engine's era format.
package com.dranetor.reports.common.enums;

public enum EraType { shortEra, longEra, noEra }
