// Stand-in for the report engine's line width.
package com.dranetor.reports.common.enums;

public enum i { if_, try_, case_, do_, else_, byte_, b, c }
