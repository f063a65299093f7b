package com.torvevia.reports.sdk.commands;

import com.torvevia.reports.sdk.MessageBundle;
import com.torvevia.reports.sdk.ReportLoader;
import com.torvevia.reports.sdk.ReportSdkException;
import com.dranetor.proxy.remoteagent.FetchDataDocumentRequest;
import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.proxy.remoteagent.SaveAsDataDocumentRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.sdk.occa.report.document.ISummaryInfo;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;

import java.util.Locale;

/**
 * Opens reports through the registered ReportLoader and serves the field, summary info and save requests.
 */
public class FieldCommands
{
    /**
     * Registered once by the adapter's initialize, before any report is opened.
     */
    private static ReportLoader reportLoader = null;

    private final bi report;

    private FieldCommands(bi report)
    {
        this.report = report;
    }

    public static FieldCommands forReport(bi report) throws CrystalException
    {
        return new FieldCommands(report);
    }

    /**
     * The report a request acts on: the main report for "", else its subreport of that name.
     */
    static bi reportFor(bi report, String reportId) throws CrystalException
    {
        if (reportId == null || reportId.length() == 0)
        {
            return report;
        }
        bi subreport = report.subreport(reportId);
        if (subreport == null)
        {
            throw new ReportSdkException(MessageBundle.getResourcesFactory(), "SubreportNotFound", reportId);
        }
        return subreport;
    }

    public static void registerReportLoader(ReportLoader loader)
    {
        reportLoader = loader;
    }

    public static bi openReport(FetchDataDocumentRequest request, Locale locale) throws CrystalException
    {
        return reportLoader.loadReport(request.getDocumentName(), locale, request.getFlags());
    }

    /**
     * A data document is a report file saved with its records; the engine reads them from the file.
     */
    public static bi openDataDocument(FetchDataDocumentRequest request, Locale locale) throws CrystalException
    {
        return openReport(request, locale);
    }

    public void saveAsDataDocument(SaveAsDataDocumentRequest request) throws CrystalException
    {
        throw new UnsupportedOperationException("saveAsDataDocument");
    }

    public void saveAsReport(SaveAsDataDocumentRequest request) throws CrystalException
    {
        throw new UnsupportedOperationException("saveAsReport");
    }

    public void changeField(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("changeField");
    }

    public void addSummary(ISummaryInfo info) throws CrystalException
    {
        throw new UnsupportedOperationException("addSummary");
    }

    public IXMLSerializable getFields() throws CrystalException
    {
        throw new UnsupportedOperationException("getFields");
    }

    public IXMLSerializable getFieldValues() throws CrystalException
    {
        throw new UnsupportedOperationException("getFieldValues");
    }

    public IXMLSerializable getFieldInfo(PropertyBag request) throws CrystalException
    {
        throw new UnsupportedOperationException("getFieldInfo");
    }

    public IXMLSerializable getFieldDetails(GenericRequest request) throws CrystalException
    {
        throw new UnsupportedOperationException("getFieldDetails");
    }

    /**
     * The reference is the subreport's name, which later requests give as their subreport name.
     */
    public Object openSubreport(String subreportName, int optionFlags) throws CrystalException
    {
        return reportFor(report, subreportName).name();
    }

    public IXMLSerializable getFieldTypes() throws CrystalException
    {
        throw new UnsupportedOperationException("getFieldTypes");
    }

    public IXMLSerializable getFieldInfoByName(String fieldName) throws CrystalException
    {
        throw new UnsupportedOperationException("getFieldInfoByName");
    }

    public void modifyField(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("modifyField");
    }
}
