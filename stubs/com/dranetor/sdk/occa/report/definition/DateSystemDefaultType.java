// Stand-in for the report SDK's use of the system date defaults.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class DateSystemDefaultType extends EnumBase
{
    private DateSystemDefaultType(int code) { super(code); }
    public static DateSystemDefaultType from_int(int code) { return lookup(DateSystemDefaultType.class, code, DateSystemDefaultType::new); }
}
