// Stand-in for the report SDK's bookmark to a report part.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;

public class ReportPartBookmark implements IReportPartBookmark, IXMLSerializable
{
    private String reportURI;
    private IReportPartID reportPartID;

    public String getReportURI() { return reportURI; }
    public void setReportURI(String value) { reportURI = value; }
    public IReportPartID getReportPartID() { return reportPartID; }
    public void setReportPartID(IReportPartID value) { reportPartID = value; }
}
