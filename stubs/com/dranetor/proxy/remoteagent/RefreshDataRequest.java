// Stand-in for the SDK's a request that refreshes report data.
package com.dranetor.proxy.remoteagent;

public class RefreshDataRequest extends RequestBase
{
    public RefreshDataRequest() { }
}
