// Stand-in for the report SDK's line object: line style, thickness and colour.
package com.dranetor.sdk.occa.report.definition;

import java.awt.Color;

public class LineObject extends ReportObject
{
    private LineStyle lineStyle;
    private int lineThickness;
    private Color lineColor;

    public LineStyle getLineStyle() { return lineStyle; }
    public void setLineStyle(LineStyle value) { lineStyle = value; }
    public int getLineThickness() { return lineThickness; }
    public void setLineThickness(int value) { lineThickness = value; }
    public Color getLineColor() { return lineColor; }
    public void setLineColor(Color value) { lineColor = value; }
}
