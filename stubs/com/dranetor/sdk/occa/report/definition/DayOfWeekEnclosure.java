// Stand-in for the report SDK's enclosure of the day of week in a date.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class DayOfWeekEnclosure extends EnumBase
{
    private DayOfWeekEnclosure(int code) { super(code); }
    public static DayOfWeekEnclosure from_int(int code) { return lookup(DayOfWeekEnclosure.class, code, DayOfWeekEnclosure::new); }
}
