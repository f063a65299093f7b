// Stand-in for the report SDK's format of the month.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class MonthFormat extends EnumBase
{
    private MonthFormat(int code) { super(code); }
    public static MonthFormat from_int(int code) { return lookup(MonthFormat.class, code, MonthFormat::new); }
}
