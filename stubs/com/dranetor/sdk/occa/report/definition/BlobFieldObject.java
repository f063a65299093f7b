// Stand-in for the report SDK's picture taken from a database field.
package com.dranetor.sdk.occa.report.definition;

public class BlobFieldObject extends GraphicObject
{
    private String dataSourceName;

    public String getDataSourceName() { return dataSourceName; }
    public void setDataSourceName(String value) { dataSourceName = value; }
}
