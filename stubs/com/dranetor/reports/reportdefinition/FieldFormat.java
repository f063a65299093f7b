// Stand-in for the report engine's field format of a field object or embedded field: decimals, separators, currency and pattern.
package com.dranetor.reports.reportdefinition;

public class FieldFormat
{
    private int decimals = -1;
    private boolean thousands;
    private String currency, pattern;

    public int decimals() { return decimals; }
    public void decimals(int decimals) { this.decimals = decimals; }
    public boolean thousands() { return thousands; }
    public void thousands(boolean on) { thousands = on; }
    public String currency() { return currency; }
    public void currency(String symbol) { currency = symbol; }
    public String pattern() { return pattern; }
    public void pattern(String pattern) { this.pattern = pattern; }
}
