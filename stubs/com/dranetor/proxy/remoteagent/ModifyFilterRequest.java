// Stand-in for the SDK's a request that changes a filter.
package com.dranetor.proxy.remoteagent;

public class ModifyFilterRequest extends RequestBase
{
    private boolean groupFilter;
    private String text;

    public boolean isGroupFilter() { return groupFilter; }
    public void setGroupFilter(boolean value) { groupFilter = value; }
    public String getText() { return text; }
    public void setText(String value) { text = value; }
}
