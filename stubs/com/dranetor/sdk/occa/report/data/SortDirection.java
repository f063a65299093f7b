// Stand-in for the report SDK's sort direction.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class SortDirection extends EnumBase
{
    private SortDirection(int code) { super(code); }
    public static SortDirection from_int(int code) { return lookup(SortDirection.class, code, SortDirection::new); }
    public static final SortDirection bottomNOrder = from_int(3);
    public static final SortDirection topNOrder = from_int(4);
    public static final SortDirection bottomNPercentage = from_int(5);
    public static final SortDirection topNPercentage = from_int(6);
}
