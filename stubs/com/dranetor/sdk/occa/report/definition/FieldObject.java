// Stand-in for the report SDK's field object: the field it shows, its font and its field format.
package com.dranetor.sdk.occa.report.definition;

public class FieldObject extends ReportObject
{
    private String dataSourceName;
    private IFontColor fontColor;
    private Object fieldFormat;

    public FieldObject() { }
    public String getDataSourceName() { return dataSourceName; }
    public void setDataSourceName(String value) { dataSourceName = value; }
    public IFontColor getFontColor() { return fontColor; }
    public void setFontColor(IFontColor value) { fontColor = value; }
    public Object getFieldFormat() { return fieldFormat; }
    public void setFieldFormat(Object value) { fieldFormat = value; }
}
