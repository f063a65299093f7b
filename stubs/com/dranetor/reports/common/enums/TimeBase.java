// Stand-in for the report engine's time base.
package com.dranetor.reports.common.enums;

public enum TimeBase { mod12, mod24 }
