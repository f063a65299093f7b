// Stand-in for the report SDK's direction of a summarized field.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class SummarizedFieldDirection extends EnumBase
{
    private SummarizedFieldDirection(int code) { super(code); }
    public static SummarizedFieldDirection from_int(int code) { return lookup(SummarizedFieldDirection.class, code, SummarizedFieldDirection::new); }
    public static final SummarizedFieldDirection horizontal = from_int(1);
}
