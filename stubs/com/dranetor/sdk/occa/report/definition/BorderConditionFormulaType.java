// Stand-in for the report SDK's kind of condition formula of a border.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class BorderConditionFormulaType extends EnumBase
{
    private BorderConditionFormulaType(int code) { super(code); }
    public static BorderConditionFormulaType from_int(int code) { return lookup(BorderConditionFormulaType.class, code, BorderConditionFormulaType::new); }
    public static final BorderConditionFormulaType backgroundColor = from_int(0);
    public static final BorderConditionFormulaType borderColor = from_int(1);
    public static final BorderConditionFormulaType bottomLineStyle = from_int(2);
    public static final BorderConditionFormulaType hasDropShadow = from_int(3);
    public static final BorderConditionFormulaType leftLineStyle = from_int(4);
    public static final BorderConditionFormulaType rightLineStyle = from_int(5);
    public static final BorderConditionFormulaType tightHorizontal = from_int(6);
    public static final BorderConditionFormulaType topLineStyle = from_int(7);
}
