// Stand-in for the report engine's database field: a column of a table alias.
package com.dranetor.reports.reportdefinition;

public class bj extends jw
{
    private String alias;
    private int length;
    private Table table;

    bj(String alias, String name) { super(Kind.DATABASE, name); this.alias = alias; }

    public String b5() { return alias; }
    void b5(String alias) { this.alias = alias; }
    public int length() { return length; }
    public void length(int length) { this.length = length; }
    public Table table() { return table; }
    void table(Table table) { this.table = table; }

    public String bh() { return alias + "." + bk(); }
    public String getFormulaForm() { return "{" + bh() + "}"; }
}
