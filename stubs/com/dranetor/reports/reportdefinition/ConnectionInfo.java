// Stand-in for the report engine's database connection: JDBC URL, user and password.
package com.dranetor.reports.reportdefinition;

public class ConnectionInfo
{
    private String url, user, password;

    public ConnectionInfo(String url, String user, String password) { this.url = url; this.user = user; this.password = password; }

    public String url() { return url; }
    public void url(String url) { this.url = url; }
    public String user() { return user; }
    public void user(String user) { this.user = user; }
    public String password() { return password; }
    public void password(String password) { this.password = password; }
}
