// Stand-in for the SDK's a request for a rowset.
package com.dranetor.proxy.remoteagent;

public class RowsetRequest extends RequestBase
{
    public RowsetRequest() { }
}
