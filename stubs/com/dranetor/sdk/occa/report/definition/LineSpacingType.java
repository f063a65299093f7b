// Stand-in for the report SDK's kind of line spacing.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class LineSpacingType extends EnumBase
{
    private LineSpacingType(int code) { super(code); }
    public static LineSpacingType from_int(int code) { return lookup(LineSpacingType.class, code, LineSpacingType::new); }
    public static final LineSpacingType exactSpacing = from_int(1);
}
