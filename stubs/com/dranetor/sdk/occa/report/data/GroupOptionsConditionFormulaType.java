// Stand-in for the report SDK's kind of condition formula of group options.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class GroupOptionsConditionFormulaType extends EnumBase
{
    private GroupOptionsConditionFormulaType(int code) { super(code); }
    public static GroupOptionsConditionFormulaType from_int(int code) { return lookup(GroupOptionsConditionFormulaType.class, code, GroupOptionsConditionFormulaType::new); }
    public static final GroupOptionsConditionFormulaType sortDirection = from_int(0);
    public static final GroupOptionsConditionFormulaType groupName = from_int(1);
}
