package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;

/**
 * Serves the processing requests.
 */
public class ProcessingCommands
{
    private final bi report;

    private ProcessingCommands(bi report)
    {
        this.report = report;
    }

    public static ProcessingCommands forReport(bi report) throws CrystalException
    {
        return new ProcessingCommands(report);
    }

    public void modifyProcessing(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("modifyProcessing");
    }

    public int getProcessingStatus(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("getProcessingStatus");
    }

    public void runProcessing(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("runProcessing");
    }

    public void finishProcessing(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("finishProcessing");
    }
}
