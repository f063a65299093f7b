// Stand-in for the SDK's a request that removes an object from a report.
package com.dranetor.proxy.remoteagent;

public class RemoveObjectRequest extends RequestBase
{
    public RemoveObjectRequest() { }
}
