// Stand-in for the report engine's paragraph element base: its font colour.
package com.dranetor.reports.reportdefinition;

public abstract class js
{
    private jp fontColor;

    js(jp fontColor) { this.fontColor = fontColor; }

    public jp aX() { return fontColor; }
    public void aX(jp fontColor) { this.fontColor = fontColor; }
}
