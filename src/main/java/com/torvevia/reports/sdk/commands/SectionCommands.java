package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.AddObjectRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.proxy.remoteagent.RemoveObjectRequest;
import com.dranetor.proxy.remoteagent.ReorderObjectRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;

/**
 * Serves the section requests.
 */
public class SectionCommands
{
    private final bi report;

    private SectionCommands(bi report)
    {
        this.report = report;
    }

    public static SectionCommands forReport(bi report) throws CrystalException
    {
        return new SectionCommands(report);
    }

    public void addSection(AddObjectRequest request, String reportId, boolean areaRequest) throws CrystalException
    {
        throw new UnsupportedOperationException("addSection");
    }

    public void removeSection(RemoveObjectRequest request, String reportId, boolean areaRequest) throws CrystalException
    {
        throw new UnsupportedOperationException("removeSection");
    }

    public void reorderSection(ReorderObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("reorderSection");
    }

    public void modifySection(ModifyObjectRequest request, String reportId, boolean areaRequest) throws CrystalException
    {
        throw new UnsupportedOperationException("modifySection");
    }
}
