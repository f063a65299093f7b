// Stand-in for the report SDK's format of the day of week.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class DayOfWeekType extends EnumBase
{
    private DayOfWeekType(int code) { super(code); }
    public static DayOfWeekType from_int(int code) { return lookup(DayOfWeekType.class, code, DayOfWeekType::new); }
}
