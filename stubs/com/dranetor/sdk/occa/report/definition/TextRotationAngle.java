// Stand-in for the report SDK's rotation of text.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class TextRotationAngle extends EnumBase
{
    private TextRotationAngle(int code) { super(code); }
    public static TextRotationAngle from_int(int code) { return lookup(TextRotationAngle.class, code, TextRotationAngle::new); }
}
