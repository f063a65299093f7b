// Stand-in for the report SDK's 12 or 24 hour time base.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class TimeBase extends EnumBase
{
    private TimeBase(int code) { super(code); }
    public static TimeBase from_int(int code) { return lookup(TimeBase.class, code, TimeBase::new); }
}
