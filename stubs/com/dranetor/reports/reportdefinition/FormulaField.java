// Stand-in for the report engine's formula field or SQL expression field: a named formula.
package com.dranetor.reports.reportdefinition;

public class FormulaField extends jw
{
    private final df formula = new df("");

    FormulaField(Kind kind, String name) { super(kind, name); }

    public df formula() { return formula; }
    public String text() { return formula.dU(); }
    public void text(String text) { formula.dU(text); }
}
