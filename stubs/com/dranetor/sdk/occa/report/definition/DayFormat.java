// Stand-in for the report SDK's format of the day.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class DayFormat extends EnumBase
{
    private DayFormat(int code) { super(code); }
    public static DayFormat from_int(int code) { return lookup(DayFormat.class, code, DayFormat::new); }
}
