// Stand-in for the report engine's group option.
package com.dranetor.reports.reportdefinition;

public enum dl { for_ }
