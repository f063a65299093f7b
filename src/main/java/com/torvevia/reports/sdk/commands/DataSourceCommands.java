package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.AddObjectRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.proxy.remoteagent.RemoveObjectRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;

/**
 * Serves the data source requests: tables and table links, and the database's tables and fields.
 */
public class DataSourceCommands
{
    private final bi report;

    private DataSourceCommands(bi report)
    {
        this.report = report;
    }

    public static DataSourceCommands forReport(bi report) throws CrystalException
    {
        return new DataSourceCommands(report);
    }

    public void addDataSource(AddObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("addDataSource");
    }

    public void removeDataSource(RemoveObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("removeDataSource");
    }

    public void modifyDataSource(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("modifyDataSource");
    }

    public void updateDataSource(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("updateDataSource");
    }

    public IXMLSerializable getDataSourceInfo(PropertyBag request) throws CrystalException
    {
        throw new UnsupportedOperationException("getDataSourceInfo");
    }
}
