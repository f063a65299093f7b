// Stand-in for the report SDK's kind of hyperlink.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class HyperlinkType extends EnumBase
{
    private HyperlinkType(int code) { super(code); }
    public static HyperlinkType from_int(int code) { return lookup(HyperlinkType.class, code, HyperlinkType::new); }
}
