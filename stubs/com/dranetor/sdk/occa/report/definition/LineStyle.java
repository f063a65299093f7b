// Stand-in for the report SDK's line style of a border.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class LineStyle extends EnumBase
{
    private LineStyle(int code) { super(code); }
    public static LineStyle from_int(int code) { return lookup(LineStyle.class, code, LineStyle::new); }
}
