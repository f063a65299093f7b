// Stand-in for the SDK's a request that adds an object to a report.
package com.dranetor.proxy.remoteagent;

public class AddObjectRequest extends RequestBase
{
    public AddObjectRequest() { }
}
