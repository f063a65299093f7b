// Stand-in for the SDK's a request that changes an object of a report.
package com.dranetor.proxy.remoteagent;

public class ModifyObjectRequest extends RequestBase
{
    public ModifyObjectRequest() { }
}
