// Stand-in for the report SDK's value type of a formula.
package com.dranetor.sdk.occa.report.formulaservice;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class FormulaValueType extends EnumBase
{
    private FormulaValueType(int code) { super(code); }
    public static FormulaValueType from_int(int code) { return lookup(FormulaValueType.class, code, FormulaValueType::new); }
}
