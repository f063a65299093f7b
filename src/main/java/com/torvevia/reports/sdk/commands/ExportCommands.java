/*
 * Serves export requests for the main report or a subreport; the request's bag carries the input
 * and, on return, the output. exportOptions checks the format, stores the format, separator and
 * field list on the target's ExportOptions and writes them back into the bag. exportPages runs the
 * export over a page range, and reorderExport moves an entry within the stored field list;
 * exportData and exportFormat forward to these.
 */
package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ReorderObjectRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.ExportOptions;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.sdk.occa.report.lib.PropertyBag;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the export requests. The request's PropertyBag carries Format (text or csv), Separator, Fields, StartPage,
 * EndPage and Path (a file); the options and the export (Text) come back in it.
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
        PropertyBag values = PrintCommands.values(request);
        bi target = FieldCommands.reportFor(report, reportId);
        // StartPage defaults to 1 and EndPage to the target's page count, so a bag without them
        // exports from the first page to the last. The export's result is stored under Text.
        values.put("Text", target.exportOptions().export(target, (Integer) values.getOrDefault("StartPage", 1),
            (Integer) values.getOrDefault("EndPage", target.pageCount()), values.getStringValue("Path")));
    }

    public void exportData(GenericRequest request, String reportId) throws CrystalException
    {
        exportPages(request, reportId);
    }

    public void exportOptions(GenericRequest request, String reportId) throws CrystalException
    {
        ExportOptions options = FieldCommands.reportFor(report, reportId).exportOptions();
        PropertyBag values = PrintCommands.values(request);
        String format = (String) values.getOrDefault("Format", options.format());
        // String.matches tests the whole string, so only exactly text or csv passes; CSV in
        // capitals is rejected before anything is stored.
        if (!format.matches("text|csv"))
        {
            throw new CrystalException("Unknown export format " + format + ".", null);
        }
        options.format(format);
        options.separator((String) values.getOrDefault("Separator", options.separator()));
        // The list is copied into a new ArrayList, so later reorders change the options' own list
        // and not the list in the request.
        options.fields(new ArrayList<String>((List<String>) values.getOrDefault("Fields", options.fields())));
        values.put("Format", format);
        values.put("Separator", options.separator());
        values.put("Fields", options.fields());
    }

    public void exportFormat(GenericRequest request, String reportId) throws CrystalException
    {
        exportOptions(request, reportId);
    }

    public void reorderExport(ReorderObjectRequest request, String reportId) throws CrystalException
    {
        PrintCommands.move(FieldCommands.reportFor(report, reportId).exportOptions().fields(), request);
    }
}
