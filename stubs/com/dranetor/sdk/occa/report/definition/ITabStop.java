// Stand-in for the report SDK's tab stop of a paragraph.
package com.dranetor.sdk.occa.report.definition;

public interface ITabStop
{
    Alignment getAlignment();
    void setAlignment(Alignment value);
    int getXOffset();
    void setXOffset(int value);
}
