// Stand-in for the SDK's a request that changes a filter.
package com.dranetor.proxy.remoteagent;

public class ModifyFilterRequest extends RequestBase
{
    public ModifyFilterRequest() { }
}
