// Stand-in for the report SDK's interpretation of text.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class TextFormat extends EnumBase
{
    private TextFormat(int code) { super(code); }
    public static TextFormat from_int(int code) { return lookup(TextFormat.class, code, TextFormat::new); }
}
