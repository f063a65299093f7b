// Stand-in for the report engine's field link operator.
package com.dranetor.reports.queryengine;

public enum ar { n, byte_, d, char_, g, new_, goto_, i, h, a, void_, b }
