// Stand-in for the SDK's request that adds an object to a report: the object, where it goes (its parent, e.g. a section's name) and at which position (-1: at the end).
package com.dranetor.proxy.remoteagent;

public class AddObjectRequest extends RequestBase
{
    private Object object;
    private Object parent;
    private int index = -1;

    public Object getObject() { return object; }
    public void setObject(Object value) { object = value; }
    public Object getParent() { return parent; }
    public void setParent(Object value) { parent = value; }
    public int getIndex() { return index; }
    public void setIndex(int value) { index = value; }
}
