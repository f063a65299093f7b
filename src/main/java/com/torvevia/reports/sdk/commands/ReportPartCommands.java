/*
 * Answers a report part info request by passing the request's Name to RowsetCommands.partInfo for
 * the report given at construction, with no report id per request.
 */
package com.torvevia.reports.sdk.commands;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;

/**
 * Serves the report part requests.
 */
public class ReportPartCommands
{
    private final bi report;

    private ReportPartCommands(bi report)
    {
        this.report = report;
    }

    public static ReportPartCommands forReport(bi report) throws CrystalException
    {
        return new ReportPartCommands(report);
    }

    public IXMLSerializable getReportPartInfo(PropertyBag request) throws CrystalException
    {
        // A name that matches no object fails with ObjectNotFound from partInfo.
        return RowsetCommands.partInfo(report, request.getStringValue("Name"));
    }
}
