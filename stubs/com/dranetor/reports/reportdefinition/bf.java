// Stand-in for the report engine's running total: a named summary with reset and evaluate conditions.
package com.dranetor.reports.reportdefinition;

public class bf extends f9
{
    private jc reset = new jc(), evaluate = new jc();

    bf(String name) { super(Kind.RUNNING_TOTAL, name); }

    public jc cn() { return reset; }
    public void cn(jc reset) { this.reset = reset; }
    public jc cl() { return evaluate; }
    public void cl(jc evaluate) { this.evaluate = evaluate; }
}
