package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ModifyResultFieldRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;

/**
 * Serves the chart requests.
 */
public class GraphCommands
{
    private final bi report;

    private GraphCommands(bi report)
    {
        this.report = report;
    }

    public static GraphCommands forReport(bi report) throws CrystalException
    {
        return new GraphCommands(report);
    }

    public void modifyResultField(ModifyResultFieldRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("modifyResultField");
    }

    public void updateGraph(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("updateGraph");
    }
}
