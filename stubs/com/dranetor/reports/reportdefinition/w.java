// Stand-in for the report engine's report part bookmark: report URI, part name and data context.
package com.dranetor.reports.reportdefinition;

public class w
{
    private final String reportUri, name, dataContext;

    public w(String reportUri, String name, String dataContext) { this.reportUri = reportUri; this.name = name; this.dataContext = dataContext; }

    public String b() { return reportUri; }
    public String d() { return name; }
    public String char_() { return dataContext; }
}
