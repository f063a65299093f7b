// Stand-in for the report engine's top-N settings of a group sort.
package com.dranetor.reports.reportdefinition;

public class h3
{
    private int count;
    private double percentage;
    private boolean discardOthers, withTies;
    private String othersName = "Others";
    private df countFormula;

    public int case_() { return count; }
    public void case_(int count) { this.count = count; }
    public double if_() { return percentage; }
    public void if_(double percentage) { this.percentage = percentage; }
    public boolean int_() { return percentage > 0; }
    public boolean new_() { return discardOthers; }
    public void new_(boolean discard) { discardOthers = discard; }
    public boolean a() { return withTies; }
    public void a(boolean ties) { withTies = ties; }
    public String for_() { return othersName; }
    public void for_(String name) { othersName = name; }
    public df byte_() { return countFormula; }
    public void byte_(df formula) { countFormula = formula; }
}
