// Stand-in for the report engine's document version.
package com.dranetor.reports.common;

public class am
{
    private final int major, minor;

    public am(int major, int minor) { this.major = major; this.minor = minor; }

    public int do_() { return major; }

    public int if_() { return minor; }
}
