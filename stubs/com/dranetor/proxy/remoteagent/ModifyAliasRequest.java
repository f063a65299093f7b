// Stand-in for the SDK's request that changes a table alias.
package com.dranetor.proxy.remoteagent;

public class ModifyAliasRequest extends RequestBase
{
    private String oldAlias, newAlias;

    public String getOldAlias() { return oldAlias; }
    public void setOldAlias(String value) { oldAlias = value; }
    public String getNewAlias() { return newAlias; }
    public void setNewAlias(String value) { newAlias = value; }
}
