// Stand-in for the report SDK's paragraph of a text object.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;

public class Paragraph implements IParagraph, IXMLSerializable
{
    private Alignment alignment;
    private IIndentAndSpacingFormat indentAndSpacingFormat;
    private ReadingOrder readingOrder;
    private TabStops tabStops;
    private ParagraphElements paragraphElements;

    public Alignment getAlignment() { return alignment; }
    public void setAlignment(Alignment value) { alignment = value; }
    public IIndentAndSpacingFormat getIndentAndSpacingFormat() { return indentAndSpacingFormat; }
    public void setIndentAndSpacingFormat(IIndentAndSpacingFormat value) { indentAndSpacingFormat = value; }
    public ReadingOrder getReadingOrder() { return readingOrder; }
    public void setReadingOrder(ReadingOrder value) { readingOrder = value; }
    public TabStops getTabStops() { return tabStops; }
    public void setTabStops(TabStops value) { tabStops = value; }
    public ParagraphElements getParagraphElements() { return paragraphElements; }
    public void setParagraphElements(ParagraphElements value) { paragraphElements = value; }
}
