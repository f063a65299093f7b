// Stand-in for the report SDK's field element of a paragraph.
package com.dranetor.sdk.occa.report.definition;

public interface IParagraphFieldElement extends IParagraphElement
{
    Object getFieldFormat();
    void setFieldFormat(Object value);
    String getDataSource();
    void setDataSource(String value);
}
