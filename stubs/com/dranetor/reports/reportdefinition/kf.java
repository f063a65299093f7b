// Stand-in for the report engine's OLE object; its settings are the options the report file gives it.
package com.dranetor.reports.reportdefinition;

public class kf extends br
{
    public kf(String name) { super("ole", name); }

    public String oleClass() { return options().get("class"); }
}
