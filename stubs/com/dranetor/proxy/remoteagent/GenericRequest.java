// Stand-in for the SDK's request that carries one arbitrary object.
package com.dranetor.proxy.remoteagent;

public class GenericRequest extends RequestBase
{
    private Object object;
    public GenericRequest() { }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
}
