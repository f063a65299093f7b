// Stand-in for the report engine's running total condition: none, on a field's change, on a group's change or by formula.
package com.dranetor.reports.reportdefinition;

public class jc
{
    public enum a { int_, a, if_, byte_ }

    private a type = a.int_;
    private df formula;
    private jw field;
    private lq.d group;

    public jc() {}
    public jc(a type, df formula, jw field, lq.d group) { this.type = type; this.formula = formula; this.field = field; this.group = group; }

    public a aN() { return type; }
    public df aT() { return formula; }
    public jw aR() { return field; }
    public lq.d aP() { return group; }
}
