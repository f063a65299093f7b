package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.AddObjectRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.proxy.remoteagent.RemoveObjectRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;

/**
 * Serves the report object requests: add, remove and modify.
 */
public class ObjectCommands
{
    private final bi report;

    private ObjectCommands(bi report)
    {
        this.report = report;
    }

    public static ObjectCommands forReport(bi report) throws CrystalException
    {
        return new ObjectCommands(report);
    }

    public void addObject(AddObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("addObject");
    }

    public void removeObject(RemoveObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("removeObject");
    }

    public void modifyObject(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("modifyObject");
    }
}
