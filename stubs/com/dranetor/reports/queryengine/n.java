// Stand-in for the report engine's table join enforcement.
package com.dranetor.reports.queryengine;

public enum n { for_, int_, byte_, a }
