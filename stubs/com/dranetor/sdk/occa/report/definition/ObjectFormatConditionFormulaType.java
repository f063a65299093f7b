// Stand-in for the report SDK's kind of condition formula of an object format.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class ObjectFormatConditionFormulaType extends EnumBase
{
    private ObjectFormatConditionFormulaType(int code) { super(code); }
    public static ObjectFormatConditionFormulaType from_int(int code) { return lookup(ObjectFormatConditionFormulaType.class, code, ObjectFormatConditionFormulaType::new); }
    public static final ObjectFormatConditionFormulaType enableCanGrow = from_int(0);
    public static final ObjectFormatConditionFormulaType enableCloseAtPageBreak = from_int(1);
    public static final ObjectFormatConditionFormulaType enableKeepTogether = from_int(2);
    public static final ObjectFormatConditionFormulaType enableSuppress = from_int(3);
    public static final ObjectFormatConditionFormulaType horizontalAlignment = from_int(4);
    public static final ObjectFormatConditionFormulaType hyperlink = from_int(5);
    public static final ObjectFormatConditionFormulaType toolTipText = from_int(6);
    public static final ObjectFormatConditionFormulaType cssClass = from_int(7);
}
