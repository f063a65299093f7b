// Stand-in for the report engine's area: a kind and a list of sections.
package com.dranetor.reports.reportdefinition;

import java.util.ArrayList;
import java.util.List;

public class c3
{
    private final String kind;
    private int groupNumber;
    private final List<a> sections = new ArrayList<>();

    c3(String kind, int groupNumber) { this.kind = kind; this.groupNumber = groupNumber; }

    public String kind() { return kind; }
    public int groupNumber() { return groupNumber; }
    public void groupNumber(int number) { groupNumber = number; }
    public int ll() { return sections.size(); }
    public a a2(int i) { return sections.get(i); }
    public List<a> sections() { return sections; }

    public a addSection(String name)
    {
        a section = new a(name, this);
        sections.add(section);
        return section;
    }
}
