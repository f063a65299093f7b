// Stand-in for the SDK's a request for data of a report part.
package com.dranetor.proxy.remoteagent;

public class FetchReportPartRequest extends RequestBase
{
    private String reportPartName;

    public FetchReportPartRequest() { }
    public String getReportPartName() { return reportPartName; }
    public void setReportPartName(String value) { reportPartName = value; }
}
