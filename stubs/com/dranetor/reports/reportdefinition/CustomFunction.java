// Stand-in for the report engine's custom function: a name and its formula.
package com.dranetor.reports.reportdefinition;

public class CustomFunction
{
    private String name;
    private final df formula;

    public CustomFunction(String name, df formula) { this.name = name; this.formula = formula; }

    public String name() { return name; }
    public void name(String name) { this.name = name; }
    public df formula() { return formula; }
    public String text() { return formula.dU(); }
    public void text(String text) { formula.dU(text); }
}
