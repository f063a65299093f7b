// Stand-in for the report SDK's operator of a field link.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class FieldLinkOperator extends EnumBase
{
    private FieldLinkOperator(int code) { super(code); }
    public static FieldLinkOperator from_int(int code) { return lookup(FieldLinkOperator.class, code, FieldLinkOperator::new); }
}
