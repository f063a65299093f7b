// Stand-in for the SDK's a request that changes a result field.
package com.dranetor.proxy.remoteagent;

public class ModifyResultFieldRequest extends RequestBase
{
    public ModifyResultFieldRequest() { }
}
