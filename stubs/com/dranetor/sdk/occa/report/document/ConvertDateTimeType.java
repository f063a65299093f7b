// Stand-in for the report SDK's conversion of date-time fields.
package com.dranetor.sdk.occa.report.document;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class ConvertDateTimeType extends EnumBase
{
    private ConvertDateTimeType(int code) { super(code); }
    public static ConvertDateTimeType from_int(int code) { return lookup(ConvertDateTimeType.class, code, ConvertDateTimeType::new); }
}
