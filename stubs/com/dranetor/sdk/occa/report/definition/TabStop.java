// Stand-in for the report SDK's tab stop of a paragraph.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;

public class TabStop implements ITabStop, IXMLSerializable
{
    private Alignment alignment;
    private int xOffset;

    public Alignment getAlignment() { return alignment; }
    public void setAlignment(Alignment value) { alignment = value; }
    public int getXOffset() { return xOffset; }
    public void setXOffset(int value) { xOffset = value; }
}
