// Stand-in for the report SDK's position of the currency symbol.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class CurrencyPositionFormat extends EnumBase
{
    private CurrencyPositionFormat(int code) { super(code); }
    public static CurrencyPositionFormat from_int(int code) { return lookup(CurrencyPositionFormat.class, code, CurrencyPositionFormat::new); }
}
