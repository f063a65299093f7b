// Stand-in for the report SDK's format of the minute.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class MinuteFormat extends EnumBase
{
    private MinuteFormat(int code) { super(code); }
    public static MinuteFormat from_int(int code) { return lookup(MinuteFormat.class, code, MinuteFormat::new); }
}
