// Stand-in for the report SDK's cropping of a picture.
package com.dranetor.sdk.occa.report.definition;

public interface IPictureFormat
{
    int getBottomCropping();
    void setBottomCropping(int value);
    int getLeftCropping();
    void setLeftCropping(int value);
    int getRightCropping();
    void setRightCropping(int value);
    int getTopCropping();
    void setTopCropping(int value);
}
