// Stand-in for the report SDK's format of the second.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class SecondFormat extends EnumBase
{
    private SecondFormat(int code) { super(code); }
    public static SecondFormat from_int(int code) { return lookup(SecondFormat.class, code, SecondFormat::new); }
}
