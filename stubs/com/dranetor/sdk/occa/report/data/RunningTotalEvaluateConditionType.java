// Stand-in for the report SDK's kind of evaluate condition of a running total.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class RunningTotalEvaluateConditionType extends EnumBase
{
    private RunningTotalEvaluateConditionType(int code) { super(code); }
    public static RunningTotalEvaluateConditionType from_int(int code) { return lookup(RunningTotalEvaluateConditionType.class, code, RunningTotalEvaluateConditionType::new); }
}
