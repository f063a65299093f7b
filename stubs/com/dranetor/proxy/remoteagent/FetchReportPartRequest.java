// Stand-in for the SDK's a request for data of a report part.
package com.dranetor.proxy.remoteagent;

public class FetchReportPartRequest extends RequestBase
{
    public FetchReportPartRequest() { }
}
