// Stand-in for the report SDK's reading order of text.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class ReadingOrder extends EnumBase
{
    private ReadingOrder(int code) { super(code); }
    public static ReadingOrder from_int(int code) { return lookup(ReadingOrder.class, code, ReadingOrder::new); }
}
