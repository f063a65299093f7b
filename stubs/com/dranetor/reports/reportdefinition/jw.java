// Stand-in for the report engine's field base: a database field, formula, SQL expression, summary, parameter or running total.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.value.j;

public class jw
{
    public enum Kind { DATABASE, FORMULA, SQL_EXPRESSION, SUMMARY, PARAMETER, RUNNING_TOTAL }

    private final Kind kind;
    private String name;
    private j type = j.Y;
    private boolean defined;

    jw(Kind kind, String name) { this.kind = kind; this.name = name; }

    public Kind kind() { return kind; }
    public boolean defined() { return defined; }
    public void defined(boolean defined) { this.defined = defined; }
    public String name() { return name; }
    public void name(String name) { this.name = name; }

    public boolean br() { return kind == Kind.DATABASE; }
    public boolean bc() { return kind == Kind.FORMULA; }
    public boolean bO() { return kind == Kind.SQL_EXPRESSION; }
    public boolean a8() { return kind == Kind.SUMMARY; }
    public boolean bi() { return kind == Kind.PARAMETER; }
    public boolean bE() { return kind == Kind.RUNNING_TOTAL; }

    public String bk() { return name; }
    public String bh() { return name; }
    public String bU() { return getFormulaForm(); }
    public j bp() { return type; }
    public void bp(j type) { this.type = type; }

    public String getFormulaForm()
    {
        String prefix = kind == Kind.FORMULA ? "@" : kind == Kind.SQL_EXPRESSION ? "%" : kind == Kind.PARAMETER ? "?" : "#";
        return "{" + prefix + name + "}";
    }

    public String toString() { return getFormulaForm(); }
}
