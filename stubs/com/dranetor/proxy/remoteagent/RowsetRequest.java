// Stand-in for the SDK's a request for a rowset.
package com.dranetor.proxy.remoteagent;

import com.dranetor.sdk.occa.report.lib.Strings;

public class RowsetRequest extends RequestBase
{
    private final Strings fields = new Strings();
    private int firstRow, rowCount = -1;

    public RowsetRequest() { }
    public Strings getFields() { return fields; }
    public int getFirstRow() { return firstRow; }
    public void setFirstRow(int value) { firstRow = value; }
    public int getRowCount() { return rowCount; }
    public void setRowCount(int value) { rowCount = value; }
}
