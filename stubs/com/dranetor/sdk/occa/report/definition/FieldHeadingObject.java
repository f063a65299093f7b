// Stand-in for the report SDK's heading text of a field object.
package com.dranetor.sdk.occa.report.definition;

public class FieldHeadingObject extends TextObject implements IFieldHeadingObject
{
    private String fieldObjectName;

    public String getFieldObjectName() { return fieldObjectName; }
    public void setFieldObjectName(String value) { fieldObjectName = value; }
}
