// Stand-in for the SDK's request that moves an object within a report to a new position.
package com.dranetor.proxy.remoteagent;

public class ReorderObjectRequest extends RequestBase
{
    private Object object;
    private int newIndex;

    public Object getObject() { return object; }
    public void setObject(Object value) { object = value; }
    public int getNewIndex() { return newIndex; }
    public void setNewIndex(int value) { newIndex = value; }
}
