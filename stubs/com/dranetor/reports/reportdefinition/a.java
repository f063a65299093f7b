// Stand-in for the report engine's section: a name, a format (detail print direction, background colour) and its report objects.
package com.dranetor.reports.reportdefinition;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class a
{
    private String name;
    private final c3 area;
    private bc direction = bc.for_;
    private Color background;
    private final List<br> objects = new ArrayList<>();

    a(String name, c3 area) { this.name = name; this.area = area; }

    public String byte_() { return name; }
    public void byte_(String name) { this.name = name; }
    public c3 area() { return area; }
    public bc direction() { return direction; }
    public void direction(bc direction) { this.direction = direction; }
    public Color background() { return background; }
    public void background(Color background) { this.background = background; }
    public int k3() { return objects.size(); }
    public br aO(int i) { return objects.get(i); }
    public List<br> objects() { return objects; }

    public void add(br object)
    {
        object.fX(this);
        objects.add(object);
    }
}
