// Stand-in for the report engine's per-document processing controller: a cancel request that running work checks.
package com.dranetor.reports.reportdefinition;

public class ProcessingControl
{
    private volatile boolean cancelRequested;
    public int status;
    public boolean refresh;

    public void void_() { cancelRequested = true; }
    public boolean if_() { return cancelRequested; }
    public void long_() { cancelRequested = false; }
}
