// Stand-in for the report SDK's horizontal alignment.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class Alignment extends EnumBase
{
    private Alignment(int code) { super(code); }
    public static Alignment from_int(int code) { return lookup(Alignment.class, code, Alignment::new); }
}
