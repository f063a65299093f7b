// Stand-in for the report engine's detail print direction.
package com.dranetor.reports.reportdefinition;

public enum bc { for_, a }
