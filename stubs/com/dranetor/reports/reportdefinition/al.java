// Stand-in for the report engine's box object: line style, width and colour, and fill colour.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.enums.LineStyle;

import java.awt.Color;

public class al extends br
{
    private LineStyle lineStyle = LineStyle.singleLine;
    private int lineWidth = 10;
    private Color lineColor = Color.BLACK, fillColor;

    public al(String name) { super("box", name); }

    public LineStyle lineStyle() { return lineStyle; }
    public void lineStyle(LineStyle style) { lineStyle = style; }
    public int lineWidth() { return lineWidth; }
    public void lineWidth(int twips) { lineWidth = twips; }
    public Color lineColor() { return lineColor; }
    public void lineColor(Color color) { lineColor = color; }
    public Color fillColor() { return fillColor; }
    public void fillColor(Color color) { fillColor = color; }
}
