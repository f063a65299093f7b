// Stand-in for the SDK's request that changes an object of a report: the object as it is and as it is to be.
package com.dranetor.proxy.remoteagent;

public class ModifyObjectRequest extends RequestBase
{
    private Object originalObject;
    private Object newObject;

    public Object getOriginalObject() { return originalObject; }
    public void setOriginalObject(Object value) { originalObject = value; }
    public Object getNewObject() { return newObject; }
    public void setNewObject(Object value) { newObject = value; }
}
