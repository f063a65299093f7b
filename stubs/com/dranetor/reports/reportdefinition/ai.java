// Stand-in for the report engine's paragraph list of a text object.
package com.dranetor.reports.reportdefinition;

import java.util.ArrayList;
import java.util.List;

public class ai
{
    private final List<du> paragraphs = new ArrayList<>();

    public int C() { return paragraphs.size(); }
    public du d(int i) { return paragraphs.get(i); }
    public List<du> list() { return paragraphs; }
}
