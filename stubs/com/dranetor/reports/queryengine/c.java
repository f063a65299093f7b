// Stand-in for the report engine's table join operator.
package com.dranetor.reports.queryengine;

public enum c { case_, void_, j, long_, new_, byte_, goto_, else_, h, if_ }
