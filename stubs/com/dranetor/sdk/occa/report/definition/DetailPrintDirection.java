// Stand-in for the report SDK's print direction of details.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class DetailPrintDirection extends EnumBase
{
    private DetailPrintDirection(int code) { super(code); }
    public static DetailPrintDirection from_int(int code) { return lookup(DetailPrintDirection.class, code, DetailPrintDirection::new); }
}
