// Stand-in for the report SDK's date grouping condition.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class DateCondition extends EnumBase
{
    private DateCondition(int code) { super(code); }
    public static DateCondition from_int(int code) { return lookup(DateCondition.class, code, DateCondition::new); }
}
