// Stand-in for the report engine's AM/PM placement.
package com.dranetor.reports.common.enums;

public enum AMPMType { before, after }
