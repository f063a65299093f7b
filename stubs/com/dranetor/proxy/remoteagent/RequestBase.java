// Stand-in for the SDK's common base of request objects.
package com.dranetor.proxy.remoteagent;

import com.dranetor.xml.serialization.IXMLSerializable;

public abstract class RequestBase implements IXMLSerializable
{
    private RequestID id;
    public RequestID getID() { return id; }
    public void setID(RequestID id) { this.id = id; }
}
