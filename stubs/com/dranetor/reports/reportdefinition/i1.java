// Stand-in for the report engine's chart object; its settings are the options the report file gives it.
package com.dranetor.reports.reportdefinition;

public class i1 extends br
{
    public i1(String name) { super("chart", name); }

    public String chartType() { return options().getOrDefault("type", "bar"); }
}
