// Stand-in for the report SDK's text object.
package com.dranetor.sdk.occa.report.definition;

public class TextObject extends ReportObject implements ITextObject
{
    private int maxNumberOfLines;
    private IFontColor fontColor;
    private ReadingOrder readingOrder;
    private boolean suppressEmbeddedFieldBlankLines;
    private boolean enableSuppressIfDuplicated;
    private Paragraphs paragraphs;
    private TextFormat textFormat;

    public int getMaxNumberOfLines() { return maxNumberOfLines; }
    public void setMaxNumberOfLines(int value) { maxNumberOfLines = value; }
    public IFontColor getFontColor() { return fontColor; }
    public void setFontColor(IFontColor value) { fontColor = value; }
    public ReadingOrder getReadingOrder() { return readingOrder; }
    public void setReadingOrder(ReadingOrder value) { readingOrder = value; }
    public boolean isSuppressEmbeddedFieldBlankLines() { return suppressEmbeddedFieldBlankLines; }
    public void setSuppressEmbeddedFieldBlankLines(boolean value) { suppressEmbeddedFieldBlankLines = value; }
    public boolean isEnableSuppressIfDuplicated() { return enableSuppressIfDuplicated; }
    public void setEnableSuppressIfDuplicated(boolean value) { enableSuppressIfDuplicated = value; }
    public TextFormat getTextFormat() { return textFormat; }
    public void setTextFormat(TextFormat value) { textFormat = value; }
    public Paragraphs getParagraphs() { return paragraphs; }
    public void setParagraphs(Paragraphs value) { paragraphs = value; }
}
