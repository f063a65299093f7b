// Stand-in for the report engine's summary field: an operation on a field, for a group or the whole report.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.value.j;

public class f9 extends jw
{
    private jw summarized, second;
    private k operation = k.f;
    private int parameter;
    private boolean percentage;
    private lq.d group;

    f9() { super(Kind.SUMMARY, null); }
    f9(Kind kind, String name) { super(kind, name); }

    public jw ck() { return summarized; }
    public void ck(jw field) { summarized = field; }
    public jw ca() { return second; }
    public void ca(jw field) { second = field; }
    public k cc() { return operation; }
    public void cc(k operation) { this.operation = operation; }
    public int ci() { return parameter; }
    public void ci(int parameter) { this.parameter = parameter; }
    public boolean cj() { return percentage; }
    public void cj(boolean percentage) { this.percentage = percentage; }
    public lq.d group() { return group; }
    public void group(lq.d group) { this.group = group; }

    public String bk() { return a8() ? getFormulaForm() : super.bk(); }
    public String bh() { return a8() ? getFormulaForm() : super.bh(); }

    public String getFormulaForm()
    {
        if (!a8()) return super.getFormulaForm();
        StringBuilder s = new StringBuilder(percentage ? "PercentOf" : "").append(ReportNames.name(ReportNames.OPERATIONS, operation));
        s.append(" (").append(summarized == null ? "" : summarized.getFormulaForm());
        if (second != null) s.append(", ").append(second.getFormulaForm());
        if (parameter != 0) s.append(", ").append(parameter);
        if (group != null && group.fh().oo() != null) s.append(", ").append(group.fh().oo().getFormulaForm());
        return s.append(")").toString();
    }

    public j bp()
    {
        if (operation == k.v || operation == k.a || percentage) return j.ax;
        j type = summarized == null ? j.Y : summarized.bp();
        if (operation == k.p || operation == k.k || operation == k.void_ || operation == k.m || operation == k.char_ || operation == k.goto_)
            return type;
        return type == j.case_ ? j.case_ : j.ax;
    }
}
