// Stand-in for the report SDK's text object.
package com.dranetor.sdk.occa.report.definition;

public interface ITextObject extends IReportObject
{
    int getMaxNumberOfLines();
    void setMaxNumberOfLines(int value);
    IFontColor getFontColor();
    void setFontColor(IFontColor value);
    ReadingOrder getReadingOrder();
    void setReadingOrder(ReadingOrder value);
    boolean isSuppressEmbeddedFieldBlankLines();
    void setSuppressEmbeddedFieldBlankLines(boolean value);
    boolean isEnableSuppressIfDuplicated();
    void setEnableSuppressIfDuplicated(boolean value);
    Paragraphs getParagraphs();
    void setParagraphs(Paragraphs value);
}
