// Stand-in for the report SDK's picture object.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.ByteArray;

public class PictureObject extends GraphicObject
{
    private PictureType pictureType;
    private ByteArray pictureData;
    private IConditionFormula graphicLocationFormula;

    public PictureType getPictureType() { return pictureType; }
    public void setPictureType(PictureType value) { pictureType = value; }
    public ByteArray getPictureData() { return pictureData; }
    public void setPictureData(ByteArray value) { pictureData = value; }
    public IConditionFormula getGraphicLocationFormula() { return graphicLocationFormula; }
    public void setGraphicLocationFormula(IConditionFormula value) { graphicLocationFormula = value; }
}
