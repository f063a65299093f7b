// Stand-in for the report SDK's kind of reset condition of a running total.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class RunningTotalResetConditionType extends EnumBase
{
    private RunningTotalResetConditionType(int code) { super(code); }
    public static RunningTotalResetConditionType from_int(int code) { return lookup(RunningTotalResetConditionType.class, code, RunningTotalResetConditionType::new); }
}
