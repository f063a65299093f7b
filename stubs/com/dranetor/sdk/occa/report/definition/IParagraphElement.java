// Stand-in for the report SDK's element of a paragraph.
package com.dranetor.sdk.occa.report.definition;

public interface IParagraphElement
{
    ParagraphElementKind getKind();
    void setKind(ParagraphElementKind value);
    IFontColor getFontColor();
    void setFontColor(IFontColor value);
}
