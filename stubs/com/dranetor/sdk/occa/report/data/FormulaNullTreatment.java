// Stand-in for the report SDK's treatment of null values in a formula.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class FormulaNullTreatment extends EnumBase
{
    private FormulaNullTreatment(int code) { super(code); }
    public static FormulaNullTreatment from_int(int code) { return lookup(FormulaNullTreatment.class, code, FormulaNullTreatment::new); }
}
