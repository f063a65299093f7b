// Stand-in for the SDK's a request that sets database logon information.
package com.dranetor.proxy.remoteagent;

public class SQLLogonInfoRequest extends RequestBase
{
    public String user, password;

    public SQLLogonInfoRequest() { }
}
