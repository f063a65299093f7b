// Stand-in for the report SDK's common base of graphic objects.
package com.dranetor.sdk.occa.report.definition;

public abstract class GraphicObject extends ReportObject implements IGraphicObject
{
    private int originalHeight;
    private int originalWidth;
    private IPictureFormat pictureFormat;

    public int getOriginalHeight() { return originalHeight; }
    public void setOriginalHeight(int value) { originalHeight = value; }
    public int getOriginalWidth() { return originalWidth; }
    public void setOriginalWidth(int value) { originalWidth = value; }
    public IPictureFormat getPictureFormat() { return pictureFormat; }
    public void setPictureFormat(IPictureFormat value) { pictureFormat = value; }
}
