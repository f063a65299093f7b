// Stand-in for the report engine's string helpers.
package com.dranetor.reports.common;

public final class StringUtil
{
    private StringUtil() {}

    public static String replace(String s, String from, String to)
    {
        return s == null || from == null || from.isEmpty() ? s : s.replace(from, to == null ? "" : to);
    }
}
