// Stand-in for the report engine's assertion checks: a failed check throws AssertionError only while checking is on.
package com.dranetor.reports.common.j;

public final class b
{
    private static volatile boolean on;

    private b() {}

    public static void if_(boolean enabled) { on = enabled; }

    public static void a(boolean condition) { a(condition, "Assertion failed"); }

    public static void a(boolean condition, String message)
    {
        if (on && !condition)
            throw new AssertionError(message);
    }
}
