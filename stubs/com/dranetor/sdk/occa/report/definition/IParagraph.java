// Stand-in for the report SDK's paragraph of a text object.
package com.dranetor.sdk.occa.report.definition;

public interface IParagraph
{
    Alignment getAlignment();
    void setAlignment(Alignment value);
    IIndentAndSpacingFormat getIndentAndSpacingFormat();
    void setIndentAndSpacingFormat(IIndentAndSpacingFormat value);
    ReadingOrder getReadingOrder();
    void setReadingOrder(ReadingOrder value);
    TabStops getTabStops();
    void setTabStops(TabStops value);
    ParagraphElements getParagraphElements();
    void setParagraphElements(ParagraphElements value);
}
