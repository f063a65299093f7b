// Stand-in for the report SDK's identifier of a report part.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;

public class ReportPartID implements IReportPartID, IXMLSerializable
{
    private String name;
    private String dataContext;

    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getDataContext() { return dataContext; }
    public void setDataContext(String value) { dataContext = value; }
}
