// Stand-in for the report SDK's kind of condition formula of a top-N sort.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class TopNConditionFormulaType extends EnumBase
{
    private TopNConditionFormulaType(int code) { super(code); }
    public static TopNConditionFormulaType from_int(int code) { return lookup(TopNConditionFormulaType.class, code, TopNConditionFormulaType::new); }
    public static final TopNConditionFormulaType topNCount = from_int(0);
}
