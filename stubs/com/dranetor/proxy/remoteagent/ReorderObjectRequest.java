// Stand-in for the SDK's a request that moves an object within a report.
package com.dranetor.proxy.remoteagent;

public class ReorderObjectRequest extends RequestBase
{
    public ReorderObjectRequest() { }
}
