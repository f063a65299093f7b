// Stand-in for the report engine's sort direction.
package com.dranetor.reports.reportdefinition;

public enum d1 { case_, do_, new_ }
