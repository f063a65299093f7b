// Stand-in for the report SDK's identifier of a report part.
package com.dranetor.sdk.occa.report.definition;

public interface IReportPartID
{
    String getName();
    void setName(String value);
    String getDataContext();
    void setDataContext(String value);
}
