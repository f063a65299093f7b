// Stand-in for the report SDK's kind of condition formula of a font color.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class FontColorConditionFormulaType extends EnumBase
{
    private FontColorConditionFormulaType(int code) { super(code); }
    public static FontColorConditionFormulaType from_int(int code) { return lookup(FontColorConditionFormulaType.class, code, FontColorConditionFormulaType::new); }
    public static final FontColorConditionFormulaType color = from_int(0);
    public static final FontColorConditionFormulaType name = from_int(1);
    public static final FontColorConditionFormulaType size = from_int(2);
    public static final FontColorConditionFormulaType strikeout = from_int(3);
    public static final FontColorConditionFormulaType style = from_int(4);
    public static final FontColorConditionFormulaType underline = from_int(5);
}
