/*
 * Keeps a report's processing state through its M() object: modifyProcessing stores the Refresh
 * flag, runProcessing uses that flag and reads the records, and finishProcessing sets status 2.
 * Each call resolves the report through FieldCommands.reportFor.
 */
package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.sdk.occa.report.lib.PropertyBag;

/**
 * Serves the processing requests: option Refresh re-reads the records on a run; status 0 not started, 1 running, 2 finished.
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
        FieldCommands.reportFor(report, reportId).M().refresh(((PropertyBag) request.getNewObject()).getBooleanValue("Refresh"));
    }

    public int getProcessingStatus(GenericRequest request, String reportId) throws CrystalException
    {
        return FieldCommands.reportFor(report, reportId).M().status();
    }

    public void runProcessing(GenericRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        // The report is refreshed before reading only when the stored Refresh flag is set.
        if (target.M().refresh())
        {
            target.refresh();
        }
        // The previous status is kept so that a failed read can restore it; on success the status
        // stays 1 until finishProcessing sets 2.
        int status = target.M().status();
        target.M().status(1);
        try
        {
            target.readRecords();
        }
        catch (CrystalException | RuntimeException e)
        {
            target.M().status(status);
            // The original exception is rethrown after the status is restored.
            throw e;
        }
    }

    public void finishProcessing(GenericRequest request, String reportId) throws CrystalException
    {
        FieldCommands.reportFor(report, reportId).M().status(2);
    }
}
