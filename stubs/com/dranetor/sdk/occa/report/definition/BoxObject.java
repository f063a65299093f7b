// Stand-in for the report SDK's box object: a line object with a fill colour.
package com.dranetor.sdk.occa.report.definition;

import java.awt.Color;

public class BoxObject extends LineObject
{
    private Color fillColor;

    public Color getFillColor() { return fillColor; }
    public void setFillColor(Color value) { fillColor = value; }
}
