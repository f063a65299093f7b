// Stand-in for the SDK's a request for viewing data of a report.
package com.dranetor.proxy.remoteagent;

public class FetchReportViewingRequest extends RequestBase
{
    public FetchReportViewingRequest() { }
}
