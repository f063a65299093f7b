// Stand-in for the report engine's line object, within a section (line) or across sections (crossline).
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.enums.LineStyle;

import java.awt.Color;

public class lo extends br
{
    private LineStyle lineStyle = LineStyle.singleLine;
    private int lineWidth = 10;
    private Color lineColor = Color.BLACK;

    public lo(String kind, String name) { super(kind, name); }

    public LineStyle lineStyle() { return lineStyle; }
    public void lineStyle(LineStyle style) { lineStyle = style; }
    public int lineWidth() { return lineWidth; }
    public void lineWidth(int twips) { lineWidth = twips; }
    public Color lineColor() { return lineColor; }
    public void lineColor(Color color) { lineColor = color; }
}
