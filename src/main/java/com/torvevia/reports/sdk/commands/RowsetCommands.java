package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.FetchReportPartRequest;
import com.dranetor.proxy.remoteagent.FetchReportViewingRequest;
import com.dranetor.proxy.remoteagent.RefreshDataRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;

/**
 * Serves the viewing requests: rows, pages, summary, counts, status, prompts and report parts.
 */
public class RowsetCommands
{
    private final bi report;

    private RowsetCommands(bi report)
    {
        this.report = report;
    }

    public static RowsetCommands forReport(bi report) throws CrystalException
    {
        return new RowsetCommands(report);
    }

    public IXMLSerializable fetchViewingRows(FetchReportViewingRequest request) throws CrystalException
    {
        throw new UnsupportedOperationException("fetchViewingRows");
    }

    public IXMLSerializable fetchViewingPage(FetchReportViewingRequest request) throws CrystalException
    {
        throw new UnsupportedOperationException("fetchViewingPage");
    }

    public IXMLSerializable fetchViewingSummary(FetchReportViewingRequest request) throws CrystalException
    {
        throw new UnsupportedOperationException("fetchViewingSummary");
    }

    public IXMLSerializable fetchViewingInfo(FetchReportViewingRequest request) throws CrystalException
    {
        throw new UnsupportedOperationException("fetchViewingInfo");
    }

    public IXMLSerializable fetchViewingStatus(FetchReportViewingRequest request) throws CrystalException
    {
        throw new UnsupportedOperationException("fetchViewingStatus");
    }

    public IXMLSerializable fetchViewingCount(FetchReportViewingRequest request) throws CrystalException
    {
        throw new UnsupportedOperationException("fetchViewingCount");
    }

    public IXMLSerializable fetchViewingPrompts(FetchReportViewingRequest request) throws CrystalException
    {
        throw new UnsupportedOperationException("fetchViewingPrompts");
    }

    public IXMLSerializable fetchReportPartRows(FetchReportPartRequest request) throws CrystalException
    {
        throw new UnsupportedOperationException("fetchReportPartRows");
    }

    public IXMLSerializable fetchReportPartInfo(FetchReportPartRequest request) throws CrystalException
    {
        throw new UnsupportedOperationException("fetchReportPartInfo");
    }

    public IXMLSerializable fetchRowsetInfo(PropertyBag request) throws CrystalException
    {
        throw new UnsupportedOperationException("fetchRowsetInfo");
    }

    public IXMLSerializable getRowsetCount() throws CrystalException
    {
        throw new UnsupportedOperationException("getRowsetCount");
    }

    public void refreshData(RefreshDataRequest request) throws CrystalException
    {
        throw new UnsupportedOperationException("refreshData");
    }
}
