// Stand-in for the report SDK's indents and spacing of a paragraph.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;

public class IndentAndSpacingFormat implements IIndentAndSpacingFormat, IXMLSerializable
{
    private int firstLineIndent;
    private int leftIndent;
    private int rightIndent;
    private double lineSpacing;
    private LineSpacingType lineSpacingType;

    public int getFirstLineIndent() { return firstLineIndent; }
    public void setFirstLineIndent(int value) { firstLineIndent = value; }
    public int getLeftIndent() { return leftIndent; }
    public void setLeftIndent(int value) { leftIndent = value; }
    public int getRightIndent() { return rightIndent; }
    public void setRightIndent(int value) { rightIndent = value; }
    public double getLineSpacing() { return lineSpacing; }
    public void setLineSpacing(double value) { lineSpacing = value; }
    public LineSpacingType getLineSpacingType() { return lineSpacingType; }
    public void setLineSpacingType(LineSpacingType value) { lineSpacingType = value; }
}
