// Stand-in for the report SDK's common base of paragraph elements.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;

public abstract class ParagraphElement implements IParagraphElement, IXMLSerializable
{
    private ParagraphElementKind kind;
    private IFontColor fontColor;

    public ParagraphElementKind getKind() { return kind; }
    public void setKind(ParagraphElementKind value) { kind = value; }
    public IFontColor getFontColor() { return fontColor; }
    public void setFontColor(IFontColor value) { fontColor = value; }
}
