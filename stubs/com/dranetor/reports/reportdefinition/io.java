// Stand-in for the report engine's map object; its settings are the options the report file gives it.
package com.dranetor.reports.reportdefinition;

public class io extends br
{
    public io(String name) { super("map", name); }
}
