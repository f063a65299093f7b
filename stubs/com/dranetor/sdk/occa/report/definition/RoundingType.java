// Stand-in for the report SDK's rounding of numbers.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class RoundingType extends EnumBase
{
    private RoundingType(int code) { super(code); }
    public static RoundingType from_int(int code) { return lookup(RoundingType.class, code, RoundingType::new); }
}
