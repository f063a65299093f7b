/*
 * Applies chart edits to the main report or a subreport. modifyResultField adds a new summary on
 * the previous summary's group and points the chart's show option at it. updateGraph copies a host
 * ChartObject onto the matching chart through ObjectConverter.
 */
package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ModifyResultFieldRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.br;
import com.dranetor.reports.reportdefinition.f9;
import com.dranetor.reports.reportdefinition.h7;
import com.dranetor.sdk.occa.report.data.ISummaryField;
import com.dranetor.sdk.occa.report.definition.ChartObject;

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

    /**
     * The chart shows the new summary, for the group of the one it showed, in the direction the request gives.
     */
    public void modifyResultField(ModifyResultFieldRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        br chart = (br) ObjectConverter.find(target, request.getReportObject(), 2).get(0);
        ISummaryField field = (ISummaryField) request.getResultField();
        // The current summary is found from the chart's show option, so the chart must already
        // show a summary; otherwise the cast to f9 fails.
        f9 old = (f9) target.ao().field(chart.options().get("show"));
        // A new summary is always added, even when an equal one exists, and the old one stays in
        // the report.
        f9 summary = target.ao().addSummary(ReportEnumConverter.convertSummaryOperation(field.getOperation()),
            target.ao().field(field.getSummarizedField().getFormulaForm()), old.group());
        summary.ci(field.getOperationParameter());
        summary.cj(field.isPercentageSummary());
        chart.options().put("show", summary.getFormulaForm());
        if (request.getDirection() != null)
        {
            // A direction that converts to h7.a.if_ is stored as horizontal, and every other
            // direction as vertical.
            chart.options().put("direction", ReportEnumConverter.convertSummarizedFieldDirection(request.getDirection()) == h7.a.if_ ? "horizontal" : "vertical");
        }
        // The reverse command restores only the show option; the added summary and any changed
        // direction remain.
        target.commands().add(() -> chart.options().put("show", old.getFormulaForm()));
    }

    public void updateGraph(GenericRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        ChartObject chart = (ChartObject) request.getObject();
        ObjectConverter.chart(chart, (br) ObjectConverter.find(target, chart, 2).get(0), target);
    }
}
