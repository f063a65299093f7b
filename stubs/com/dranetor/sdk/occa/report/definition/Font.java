// Stand-in for the report SDK's font.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;

public class Font implements IFont, IXMLSerializable
{
    private boolean bold;
    private boolean italic;
    private String name;
    private float size;
    private boolean strikethrough;
    private boolean underline;
    private int weight;

    public boolean isBold() { return bold; }
    public void setBold(boolean value) { bold = value; }
    public boolean isItalic() { return italic; }
    public void setItalic(boolean value) { italic = value; }
    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public float getSize() { return size; }
    public void setSize(float value) { size = value; }
    public boolean isStrikethrough() { return strikethrough; }
    public void setStrikethrough(boolean value) { strikethrough = value; }
    public boolean isUnderline() { return underline; }
    public void setUnderline(boolean value) { underline = value; }
    public int getWeight() { return weight; }
    public void setWeight(int value) { weight = value; }
}
