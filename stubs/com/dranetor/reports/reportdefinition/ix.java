// Stand-in for the report engine's text element of a paragraph.
package com.dranetor.reports.reportdefinition;

public class ix extends js
{
    private String text;
    private int characterSpacing;

    public ix(String text, jp fontColor) { super(fontColor); this.text = text; }

    public String aW() { return text; }
    public void aW(String text) { this.text = text; }
    public int aY() { return characterSpacing; }
    public void aY(int spacing) { characterSpacing = spacing; }
}
