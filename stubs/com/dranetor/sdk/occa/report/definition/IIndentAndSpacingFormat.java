// Stand-in for the report SDK's indents and spacing of a paragraph.
package com.dranetor.sdk.occa.report.definition;

public interface IIndentAndSpacingFormat
{
    int getFirstLineIndent();
    void setFirstLineIndent(int value);
    int getLeftIndent();
    void setLeftIndent(int value);
    int getRightIndent();
    void setRightIndent(int value);
    double getLineSpacing();
    void setLineSpacing(double value);
    LineSpacingType getLineSpacingType();
    void setLineSpacingType(LineSpacingType value);
}
