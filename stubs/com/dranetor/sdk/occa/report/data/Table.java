// Stand-in for the report SDK's database table: name, alias and fields.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;

public class Table implements ITable, IXMLSerializable
{
    private String name;
    private String alias;
    private final Fields dataFields = new Fields();

    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getAlias() { return alias; }
    public void setAlias(String value) { alias = value; }
    public Fields getDataFields() { return dataFields; }
}
