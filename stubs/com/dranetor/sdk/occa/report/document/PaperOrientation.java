// Stand-in for the report SDK's paper orientation.
package com.dranetor.sdk.occa.report.document;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class PaperOrientation extends EnumBase
{
    private PaperOrientation(int code) { super(code); }
    public static PaperOrientation from_int(int code) { return lookup(PaperOrientation.class, code, PaperOrientation::new); }
}
