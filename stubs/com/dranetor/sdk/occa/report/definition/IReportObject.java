// Stand-in for the report SDK's report object.
package com.dranetor.sdk.occa.report.definition;

public interface IReportObject
{
    String getName();
    void setName(String value);
    String getSectionName();
    void setSectionName(String value);
    IBorder getBorder();
    void setBorder(IBorder value);
    int getHeight();
    void setHeight(int value);
    int getWidth();
    void setWidth(int value);
    int getLeft();
    void setLeft(int value);
    int getTop();
    void setTop(int value);
    IObjectFormat getFormat();
    void setFormat(IObjectFormat value);
    String getLinkedURI();
    void setLinkedURI(String value);
    IReportPartBookmark getReportPartBookmark();
    void setReportPartBookmark(IReportPartBookmark value);
}
