// Stand-in for the report engine's text object: paragraphs of text and embedded fields.
package com.dranetor.reports.reportdefinition;

public class x extends br
{
    private final ai paragraphs = new ai();
    private final ef format = new ef();
    private final FieldFormat fieldFormat = new FieldFormat();
    private int maxLines;
    private boolean suppressBlankLines, suppressIfDuplicated;
    private StringFieldProperties.TextInterpretationType interpretation = StringFieldProperties.TextInterpretationType.uninterpreted;

    public x(String name) { this("text", name); }
    x(String kind, String name) { super(kind, name); }

    public ai gS() { return paragraphs; }
    public ef R(int i) { return paragraphs.d(i).format(); }
    public ef gT() { return format; }
    public FieldFormat fieldFormat() { return fieldFormat; }
    public int gV() { return maxLines; }
    public void gV(int lines) { maxLines = lines; }
    public boolean gZ() { return suppressBlankLines; }
    public void gZ(boolean on) { suppressBlankLines = on; }
    public boolean gQ() { return suppressIfDuplicated; }
    public void gQ(boolean on) { suppressIfDuplicated = on; }
    public StringFieldProperties.TextInterpretationType interpretation() { return interpretation; }
    public void interpretation(StringFieldProperties.TextInterpretationType type) { interpretation = type; }
}
