// Stand-in for the report SDK's text element of a paragraph.
package com.dranetor.sdk.occa.report.definition;

public class ParagraphTextElement extends ParagraphElement implements IParagraphTextElement
{
    private int characterSpacing;
    private String text;

    public int getCharacterSpacing() { return characterSpacing; }
    public void setCharacterSpacing(int value) { characterSpacing = value; }
    public String getText() { return text; }
    public void setText(String value) { text = value; }
}
