// Stand-in for the report engine's data-engine context passed when a report is opened.
package com.dranetor.reports.dataengine;

public final class a0
{
    private a0() {}

    public static a0 a() { return new a0(); }
}
