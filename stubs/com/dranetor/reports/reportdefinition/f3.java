// Stand-in for the report engine's running total list.
package com.dranetor.reports.reportdefinition;

import java.util.ArrayList;
import java.util.List;

public class f3
{
    private final List<bf> totals = new ArrayList<>();

    public int goto_() { return totals.size(); }
    public bf for_(int i) { return totals.get(i); }
    public List<bf> list() { return totals; }
}
