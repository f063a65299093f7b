// Stand-in for the report SDK's format of the era.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class DateEraType extends EnumBase
{
    private DateEraType(int code) { super(code); }
    public static DateEraType from_int(int code) { return lookup(DateEraType.class, code, DateEraType::new); }
}
