// Stand-in for the report SDK's kind of paragraph element.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class ParagraphElementKind extends EnumBase
{
    private ParagraphElementKind(int code) { super(code); }
    public static ParagraphElementKind from_int(int code) { return lookup(ParagraphElementKind.class, code, ParagraphElementKind::new); }
    public static final ParagraphElementKind text = from_int(0);
    public static final ParagraphElementKind field = from_int(1);
}
