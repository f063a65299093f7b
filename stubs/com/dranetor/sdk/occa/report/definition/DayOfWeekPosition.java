// Stand-in for the report SDK's position of the day of week in a date.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class DayOfWeekPosition extends EnumBase
{
    private DayOfWeekPosition(int code) { super(code); }
    public static DayOfWeekPosition from_int(int code) { return lookup(DayOfWeekPosition.class, code, DayOfWeekPosition::new); }
}
