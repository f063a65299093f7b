// Stand-in for the report engine's system default date format.
package com.dranetor.reports.common.enums;

public enum WindowsDefaultType { useWindowsLongDate, useWindowsShortDate, notUsingWindowsDefaults }
