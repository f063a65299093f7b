// Stand-in for the report SDK's text element of a paragraph.
package com.dranetor.sdk.occa.report.definition;

public interface IParagraphTextElement extends IParagraphElement
{
    int getCharacterSpacing();
    void setCharacterSpacing(int value);
    String getText();
    void setText(String value);
}
