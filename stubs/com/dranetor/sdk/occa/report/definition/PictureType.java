// Stand-in for the report SDK's kind of picture.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class PictureType extends EnumBase
{
    private PictureType(int code) { super(code); }
    public static PictureType from_int(int code) { return lookup(PictureType.class, code, PictureType::new); }
    public static final PictureType unknown = from_int(0);
}
