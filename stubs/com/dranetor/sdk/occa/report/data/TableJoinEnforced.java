// Stand-in for the report SDK's enforcement of a table join.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class TableJoinEnforced extends EnumBase
{
    private TableJoinEnforced(int code) { super(code); }
    public static TableJoinEnforced from_int(int code) { return lookup(TableJoinEnforced.class, code, TableJoinEnforced::new); }
}
