// Stand-in for the report SDK's handling of values outside specified groups.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class UnspecifiedValuesType extends EnumBase
{
    private UnspecifiedValuesType(int code) { super(code); }
    public static UnspecifiedValuesType from_int(int code) { return lookup(UnspecifiedValuesType.class, code, UnspecifiedValuesType::new); }
}
