// Stand-in for the report SDK's format of negative numbers.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class NegativeType extends EnumBase
{
    private NegativeType(int code) { super(code); }
    public static NegativeType from_int(int code) { return lookup(NegativeType.class, code, NegativeType::new); }
}
