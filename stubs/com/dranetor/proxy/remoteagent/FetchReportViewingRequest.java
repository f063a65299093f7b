// Stand-in for the SDK's a request for viewing data of a report.
package com.dranetor.proxy.remoteagent;

public class FetchReportViewingRequest extends RequestBase
{
    private int pageNumber = 1, firstRow, rowCount = -1;

    public FetchReportViewingRequest() { }
    public int getPageNumber() { return pageNumber; }
    public void setPageNumber(int value) { pageNumber = value; }
    public int getFirstRow() { return firstRow; }
    public void setFirstRow(int value) { firstRow = value; }
    public int getRowCount() { return rowCount; }
    public void setRowCount(int value) { rowCount = value; }
}
