// Stand-in for the report SDK's value type of a field.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class FieldValueType extends EnumBase
{
    private FieldValueType(int code) { super(code); }
    public static FieldValueType from_int(int code) { return lookup(FieldValueType.class, code, FieldValueType::new); }
}
