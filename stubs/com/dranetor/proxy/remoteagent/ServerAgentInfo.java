// Stand-in for the SDK's description of a server agent.
package com.dranetor.proxy.remoteagent;

import com.dranetor.xml.serialization.IXMLSerializable;

public class ServerAgentInfo implements IXMLSerializable
{
    private String agentId;

    public String getAgentId() { return agentId; }
    public void setAgentId(String value) { agentId = value; }
}
