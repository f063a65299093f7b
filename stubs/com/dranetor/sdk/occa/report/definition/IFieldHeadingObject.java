// Stand-in for the report SDK's heading text of a field object.
package com.dranetor.sdk.occa.report.definition;

public interface IFieldHeadingObject extends ITextObject
{
    String getFieldObjectName();
    void setFieldObjectName(String value);
}
