// Stand-in for the SDK's request that removes an object from a report.
package com.dranetor.proxy.remoteagent;

public class RemoveObjectRequest extends RequestBase
{
    private Object object;

    public Object getObject() { return object; }
    public void setObject(Object value) { object = value; }
}
