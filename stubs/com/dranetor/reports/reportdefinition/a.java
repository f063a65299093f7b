// Stand-in for the report engine's section: a name and its report objects.
package com.dranetor.reports.reportdefinition;

import java.util.ArrayList;
import java.util.List;

public class a
{
    private String name;
    private final c3 area;
    private final List<br> objects = new ArrayList<>();

    a(String name, c3 area) { this.name = name; this.area = area; }

    public String byte_() { return name; }
    public void byte_(String name) { this.name = name; }
    public c3 area() { return area; }
    public int k3() { return objects.size(); }
    public br aO(int i) { return objects.get(i); }
    public List<br> objects() { return objects; }

    public void add(br object)
    {
        object.fX(this);
        objects.add(object);
    }
}
