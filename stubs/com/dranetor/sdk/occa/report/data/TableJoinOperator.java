// Stand-in for the report SDK's operator of a table join.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class TableJoinOperator extends EnumBase
{
    private TableJoinOperator(int code) { super(code); }
    public static TableJoinOperator from_int(int code) { return lookup(TableJoinOperator.class, code, TableJoinOperator::new); }
}
