// Stand-in for the report SDK's graphic object.
package com.dranetor.sdk.occa.report.definition;

public interface IGraphicObject extends IReportObject
{
    int getOriginalHeight();
    void setOriginalHeight(int value);
    int getOriginalWidth();
    void setOriginalWidth(int value);
    IPictureFormat getPictureFormat();
    void setPictureFormat(IPictureFormat value);
}
