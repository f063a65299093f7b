// Stand-in for the report engine's per-document processing controller: a cancel request that running work checks, and the processing status (0 not started, 1 running, 2 finished) and refresh option.
package com.dranetor.reports.reportdefinition;

public class ProcessingControl
{
    private volatile boolean cancelRequested;
    private int status;
    private boolean refresh;

    public void void_() { cancelRequested = true; }
    public boolean if_() { return cancelRequested; }
    public void long_() { cancelRequested = false; }
    public int status() { return status; }
    public void status(int status) { this.status = status; }
    public boolean refresh() { return refresh; }
    public void refresh(boolean refresh) { this.refresh = refresh; }
}
