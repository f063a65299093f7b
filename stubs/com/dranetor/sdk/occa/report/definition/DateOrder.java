// Stand-in for the report SDK's order of date parts.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class DateOrder extends EnumBase
{
    private DateOrder(int code) { super(code); }
    public static DateOrder from_int(int code) { return lookup(DateOrder.class, code, DateOrder::new); }
}
