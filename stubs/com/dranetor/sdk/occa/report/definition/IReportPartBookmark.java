// Stand-in for the report SDK's bookmark to a report part.
package com.dranetor.sdk.occa.report.definition;

public interface IReportPartBookmark
{
    String getReportURI();
    void setReportURI(String value);
    IReportPartID getReportPartID();
    void setReportPartID(IReportPartID value);
}
