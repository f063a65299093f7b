// Stand-in for the report engine's summary operation.
package com.dranetor.reports.reportdefinition;

public enum k { f, g, c, i, p, k, v, h, z, a, b, for_, new_, r, n, void_, m, char_, goto_ }
