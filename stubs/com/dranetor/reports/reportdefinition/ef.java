// Stand-in for the report engine's paragraph format: reading order, alignment, indents and line spacing, each with a set flag.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.enums.LineSpacingType;
import com.dranetor.reports.common.enums.ReadingOrderType;
import com.dranetor.reports.common.enums.h;

public class ef
{
    private ReadingOrderType readingOrder;
    private h alignment;
    private boolean indents;
    private int firstLine, left, right;
    private LineSpacingType spacingType;
    private long spacing;

    public boolean do_() { return readingOrder != null; }
    public ReadingOrderType for_() { return readingOrder; }
    public void for_(ReadingOrderType order) { readingOrder = order; }
    public boolean case_() { return alignment != null; }
    public h else_() { return alignment; }
    public void else_(h alignment) { this.alignment = alignment; }
    public boolean int_() { return indents; }
    public int new_() { return firstLine; }
    public int a() { return left; }
    public int if_() { return right; }
    public void indents(int firstLine, int left, int right) { indents = true; this.firstLine = firstLine; this.left = left; this.right = right; }
    public boolean char_() { return spacingType != null; }
    public LineSpacingType try_() { return spacingType; }
    public long byte_() { return spacing; }
    public void spacing(LineSpacingType type, long value) { spacingType = type; spacing = value; }
}
