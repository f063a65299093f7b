// Stand-in for the report SDK's font.
package com.dranetor.sdk.occa.report.definition;

public interface IFont
{
    boolean isBold();
    void setBold(boolean value);
    boolean isItalic();
    void setItalic(boolean value);
    String getName();
    void setName(String value);
    float getSize();
    void setSize(float value);
    boolean isStrikethrough();
    void setStrikethrough(boolean value);
    boolean isUnderline();
    void setUnderline(boolean value);
    int getWeight();
    void setWeight(int value);
}
