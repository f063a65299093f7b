// Stand-in for the report engine's formula: its text, syntax and null treatment.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.formulas.FormulaInfo;

public class df
{
    private String text;
    private FormulaInfo.Syntax syntax;
    private FormulaInfo.b nulls;

    public df(String text) { this(text, FormulaInfo.Syntax.crystalSyntax, FormulaInfo.b.a); }
    public df(String text, FormulaInfo.Syntax syntax, FormulaInfo.b nulls) { this.text = text; this.syntax = syntax; this.nulls = nulls; }

    public String dU() { return text; }
    public void dU(String text) { this.text = text; }
    public FormulaInfo.Syntax ea() { return syntax; }
    public void ea(FormulaInfo.Syntax syntax) { this.syntax = syntax; }
    public FormulaInfo.b dT() { return nulls; }
    public void dT(FormulaInfo.b nulls) { this.nulls = nulls; }
}
