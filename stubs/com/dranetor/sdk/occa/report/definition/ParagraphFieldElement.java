// Stand-in for the report SDK's field element of a paragraph.
package com.dranetor.sdk.occa.report.definition;

public class ParagraphFieldElement extends ParagraphElement implements IParagraphFieldElement
{
    private Object fieldFormat;
    private String dataSource;

    public Object getFieldFormat() { return fieldFormat; }
    public void setFieldFormat(Object value) { fieldFormat = value; }
    public String getDataSource() { return dataSource; }
    public void setDataSource(String value) { dataSource = value; }
}
