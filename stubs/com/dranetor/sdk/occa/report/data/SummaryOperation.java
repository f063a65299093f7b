// Stand-in for the report SDK's operation of a summary.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class SummaryOperation extends EnumBase
{
    private SummaryOperation(int code) { super(code); }
    public static SummaryOperation from_int(int code) { return lookup(SummaryOperation.class, code, SummaryOperation::new); }
}
