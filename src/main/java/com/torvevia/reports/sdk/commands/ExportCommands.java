package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ReorderObjectRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;

/**
 * Serves the export requests.
 */
public class ExportCommands
{
    private final bi report;

    private ExportCommands(bi report)
    {
        this.report = report;
    }

    public static ExportCommands forReport(bi report) throws CrystalException
    {
        return new ExportCommands(report);
    }

    public void exportPages(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("exportPages");
    }

    public void exportData(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("exportData");
    }

    public void exportOptions(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("exportOptions");
    }

    public void exportFormat(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("exportFormat");
    }

    public void reorderExport(ReorderObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("reorderExport");
    }
}
