// Stand-in for the report engine's date-time conversion type.
package com.dranetor.reports.reportdefinition;

public enum db { if_, new_, a }
