// Stand-in for the report SDK's output format of boolean values.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class BooleanOutputFormat extends EnumBase
{
    private BooleanOutputFormat(int code) { super(code); }
    public static BooleanOutputFormat from_int(int code) { return lookup(BooleanOutputFormat.class, code, BooleanOutputFormat::new); }
}
