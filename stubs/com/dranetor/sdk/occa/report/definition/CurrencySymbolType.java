// Stand-in for the report SDK's kind of currency symbol.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class CurrencySymbolType extends EnumBase
{
    private CurrencySymbolType(int code) { super(code); }
    public static CurrencySymbolType from_int(int code) { return lookup(CurrencySymbolType.class, code, CurrencySymbolType::new); }
}
