// Stand-in for the report SDK's cropping of a picture.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;

public class PictureFormat implements IPictureFormat, IXMLSerializable
{
    private int bottomCropping;
    private int leftCropping;
    private int rightCropping;
    private int topCropping;

    public int getBottomCropping() { return bottomCropping; }
    public void setBottomCropping(int value) { bottomCropping = value; }
    public int getLeftCropping() { return leftCropping; }
    public void setLeftCropping(int value) { leftCropping = value; }
    public int getRightCropping() { return rightCropping; }
    public void setRightCropping(int value) { rightCropping = value; }
    public int getTopCropping() { return topCropping; }
    public void setTopCropping(int value) { topCropping = value; }
}
