// Stand-in for the SDK's a request that changes a table alias.
package com.dranetor.proxy.remoteagent;

public class ModifyAliasRequest extends RequestBase
{
    public String oldAlias, newAlias;

    public ModifyAliasRequest() { }
}
