// Stand-in for the report engine's paragraph: alignment, reading order, elements, tab stops and format.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.enums.ReadingOrderType;
import com.dranetor.reports.common.enums.h;

import java.util.ArrayList;
import java.util.List;

public class du
{
    private h alignment = h.d;
    private ReadingOrderType readingOrder = ReadingOrderType.leftToRightOrder;
    private final List<js> elements = new ArrayList<>();
    private final List<fs> tabStops = new ArrayList<>();
    private final ef format = new ef();

    public h R() { return alignment; }
    public void R(h alignment) { this.alignment = alignment; }
    public ReadingOrderType M() { return readingOrder; }
    public void M(ReadingOrderType order) { readingOrder = order; }
    public int S() { return elements.size(); }
    public js p(int i) { return elements.get(i); }
    public List<js> elements() { return elements; }
    public int U() { return tabStops.size(); }
    public fs q(int i) { return tabStops.get(i); }
    public List<fs> tabStops() { return tabStops; }
    public ef format() { return format; }
}
