// Stand-in for the report engine's keycode manager: no keycode is ever found, so the engine runs in evaluation mode.
package com.dranetor.reports.common.engine;

public final class a
{
    a() {}

    public a_2 if_() { return null; }

    public static final class a_2
    {
        private boolean unlimitedRetry;
        private long licenses;

        private a_2() {}

        public boolean do_() { return unlimitedRetry; }

        public long int_() { return licenses; }
    }
}
