// Stand-in for the report SDK's format of the hour.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class HourFormat extends EnumBase
{
    private HourFormat(int code) { super(code); }
    public static HourFormat from_int(int code) { return lookup(HourFormat.class, code, HourFormat::new); }
}
