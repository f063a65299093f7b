// Stand-in for the report SDK's order of date and time.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class DateTimeOrder extends EnumBase
{
    private DateTimeOrder(int code) { super(code); }
    public static DateTimeOrder from_int(int code) { return lookup(DateTimeOrder.class, code, DateTimeOrder::new); }
}
