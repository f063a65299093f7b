// Stand-in for the report SDK's common base of report objects.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;

public abstract class ReportObject implements IReportObject, IXMLSerializable
{
    private String name;
    private String sectionName;
    private IBorder border;
    private int height;
    private int width;
    private int left;
    private int top;
    private IObjectFormat format;
    private String linkedURI;
    private IReportPartBookmark reportPartBookmark;

    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getSectionName() { return sectionName; }
    public void setSectionName(String value) { sectionName = value; }
    public IBorder getBorder() { return border; }
    public void setBorder(IBorder value) { border = value; }
    public int getHeight() { return height; }
    public void setHeight(int value) { height = value; }
    public int getWidth() { return width; }
    public void setWidth(int value) { width = value; }
    public int getLeft() { return left; }
    public void setLeft(int value) { left = value; }
    public int getTop() { return top; }
    public void setTop(int value) { top = value; }
    public IObjectFormat getFormat() { return format; }
    public void setFormat(IObjectFormat value) { format = value; }
    public String getLinkedURI() { return linkedURI; }
    public void setLinkedURI(String value) { linkedURI = value; }
    public IReportPartBookmark getReportPartBookmark() { return reportPartBookmark; }
    public void setReportPartBookmark(IReportPartBookmark value) { reportPartBookmark = value; }
}
