// Stand-in for the report SDK's kind of display name of a field.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class FieldDisplayNameType extends EnumBase
{
    private FieldDisplayNameType(int code) { super(code); }
    public static FieldDisplayNameType from_int(int code) { return lookup(FieldDisplayNameType.class, code, FieldDisplayNameType::new); }
    public static final FieldDisplayNameType fieldName = from_int(0);
    public static final FieldDisplayNameType shortName = from_int(1);
    public static final FieldDisplayNameType formulaName = from_int(2);
}
