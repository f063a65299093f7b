// Stand-in for the report SDK's syntax of a formula.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class FormulaSyntax extends EnumBase
{
    private FormulaSyntax(int code) { super(code); }
    public static FormulaSyntax from_int(int code) { return lookup(FormulaSyntax.class, code, FormulaSyntax::new); }
}
