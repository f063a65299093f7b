// Stand-in for the SDK's request that sets database logon information.
package com.dranetor.proxy.remoteagent;

public class SQLLogonInfoRequest extends RequestBase
{
    private String user, password;

    public String getUser() { return user; }
    public void setUser(String value) { user = value; }
    public String getPassword() { return password; }
    public void setPassword(String value) { password = value; }
}
