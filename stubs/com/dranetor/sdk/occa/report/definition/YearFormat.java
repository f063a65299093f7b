// Stand-in for the report SDK's format of the year.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class YearFormat extends EnumBase
{
    private YearFormat(int code) { super(code); }
    public static YearFormat from_int(int code) { return lookup(YearFormat.class, code, YearFormat::new); }
}
