/*
 * Answers viewing, report part and rowset requests for the one report given at construction,
 * mostly by reading records and packing the results into PropertyBags built by bag. rows renders a
 * window of records as text columns, and group builds a recursive group tree with summaries. part
 * and partInfo find objects by name across all areas and sections. refreshData sets parameter
 * values, then refreshes and rereads the records.
 */
package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.FetchReportPartRequest;
import com.dranetor.proxy.remoteagent.FetchReportViewingRequest;
import com.dranetor.proxy.remoteagent.RefreshDataRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.ParameterField;
import com.dranetor.reports.reportdefinition.ReportData;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.br;
import com.dranetor.reports.reportdefinition.c3;
import com.dranetor.reports.reportdefinition.f9;
import com.dranetor.reports.reportdefinition.fv;
import com.dranetor.reports.reportdefinition.jw;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.sdk.occa.report.lib.Strings;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.torvevia.reports.sdk.MessageBundle;
import com.torvevia.reports.sdk.ReportSdkException;
import com.torvevia.reports.sdk.adapter.ParameterFieldBuilder;

import java.util.ArrayList;
import java.util.List;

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
        return rows(report, null, request.getFirstRow(), request.getRowCount());
    }

    public IXMLSerializable fetchViewingPage(FetchReportViewingRequest request) throws CrystalException
    {
        // Echoes the requested page number beside the report's page count and that page's text.
        return bag("PageNumber", request.getPageNumber(), "PageCount", report.pageCount(), "Text", report.page(request.getPageNumber()));
    }

    public IXMLSerializable fetchViewingSummary(FetchReportViewingRequest request) throws CrystalException
    {
        // The summary is the group tree rooted at level 0 over all records.
        return group(report.readRecords(), 0);
    }

    public IXMLSerializable fetchViewingInfo(FetchReportViewingRequest request) throws CrystalException
    {
        return bag("PageCount", report.pageCount(), "RecordCount", report.readRecords().size());
    }

    public IXMLSerializable fetchViewingStatus(FetchReportViewingRequest request) throws CrystalException
    {
        return bag("RecordsRead", report.recordsRead());
    }

    public IXMLSerializable fetchViewingCount(FetchReportViewingRequest request) throws CrystalException
    {
        // Count and info share one answer: the page and record counts.
        return fetchViewingInfo(request);
    }

    public IXMLSerializable fetchViewingPrompts(FetchReportViewingRequest request) throws CrystalException
    {
        return ParameterFieldBuilder.create(report, true).buildParameterFields();
    }

    public IXMLSerializable fetchReportPartRows(FetchReportPartRequest request) throws CrystalException
    {
        br part = part(report, request.getReportPartName());
        c3 area = part.fX().area();
        Strings columns = new Strings();
        columns.add(part.byte_());
        List<Strings> rows = new ArrayList<Strings>();
        for (List<Object[]> group : ReportData.groups(report, report.readRecords(), area.groupNumber()))
        {
            // A details area gives one row per record; any other area gives one row per group,
            // taken from the group's first record.
            for (Object[] record : area.kind().equals("details") ? group : group.subList(0, 1))
            {
                Strings row = new Strings();
                row.add(ReportData.text(report, part, record));
                rows.add(row);
            }
        }
        return bag("Columns", columns, "Rows", rows);
    }

    public IXMLSerializable fetchReportPartInfo(FetchReportPartRequest request) throws CrystalException
    {
        return partInfo(report, request.getReportPartName());
    }

    public IXMLSerializable fetchRowsetInfo(PropertyBag request) throws CrystalException
    {
        // First 0 and count 0 give the column names with no rows.
        return rows(report, null, 0, 0);
    }

    public IXMLSerializable getRowsetCount() throws CrystalException
    {
        return bag("RowCount", report.readRecords().size());
    }

    public void refreshData(RefreshDataRequest request) throws CrystalException
    {
        PropertyBag values = request.getParameterValues();
        for (ParameterField parameter : report.ao().parameters())
        {
            // A parameter that the request's bag does not name keeps its current value.
            parameter.value(values.getOrDefault(parameter.name(), parameter.value()));
        }
        report.refresh();
        report.readRecords();
    }

    /**
     * Columns and text Rows of the named fields (else the record columns), count records (< 0: all) from first.
     */
    static PropertyBag rows(bi report, List<String> names, int first, int count) throws CrystalException
    {
        List<Object[]> records = report.readRecords();
        Strings columns = new Strings();
        List<jw> fields = new ArrayList<jw>(report.recordColumns());
        fields.forEach(field -> columns.add(field.getFormulaForm()));
        // Named fields replace both the default record columns and their headers; each name is
        // resolved by FieldCommands.find.
        if (names != null && !names.isEmpty())
        {
            columns.clear();
            columns.addAll(names);
            fields.clear();
            for (String name : names) fields.add(FieldCommands.find(report, name));
        }
        List<Strings> rows = new ArrayList<Strings>();
        // The window starts at max(0, first) but ends at first + count. For 12 records, first 10
        // and count 5 give rows 10 and 11; first -3 and count 5 give rows 0 and 1; count 0 gives
        // none.
        for (int i = Math.max(0, first); i < records.size() && (count < 0 || i < first + count); i++)
        {
            Strings row = new Strings();
            for (jw field : fields)
            {
                // Each cell is the formatted value of the field in that record, with a null format
                // argument.
                row.add(ReportData.format(ReportData.value(report, field, records.get(i)), null));
            }
            rows.add(row);
        }
        return bag("Columns", columns, "Rows", rows);
    }

    /**
     * A group tree node: name, record count, summaries and the next level's groups.
     */
    private PropertyBag group(List<Object[]> records, int level) throws CrystalException
    {
        fv fields = report.ao();
        // The root has no first record; deeper levels evaluate summaries and the name on the
        // group's first record, or on null when the group is empty.
        Object[] first = level == 0 || records.isEmpty() ? null : records.get(0);
        PropertyBag summaries = new PropertyBag();
        for (f9 summary : fields.summaries())
        {
            // A summary without a group counts as level 0, so it appears only on the root node.
            if ((summary.group() == null ? 0 : summary.group().eF()) == level)
            {
                summaries.put(summary.getFormulaForm(), ReportData.format(ReportData.value(report, summary, first), null));
            }
        }
        PropertyBag node = bag("RecordCount", records.size(), "Summaries", summaries);
        if (level > 0)
        {
            // A level-n node is named by the value of fields.bB(n - 1).fh().oo() on its first
            // record, so level 1 uses bB(0).
            node.put("Name", ReportData.format(ReportData.value(report, fields.bB(level - 1).fh().oo(), first), null));
        }
        // Recursion stops once level reaches fields.oT(), and nodes at that level carry no Groups
        // key; with oT() of 2, the tree has the root, level-1 and level-2 nodes.
        if (level < fields.oT())
        {
            List<PropertyBag> groups = new ArrayList<PropertyBag>();
            for (List<Object[]> group : ReportData.groups(report, records, level + 1))
            {
                groups.add(group(group, level + 1));
            }
            node.put("Groups", groups);
        }
        return node;
    }

    static PropertyBag partInfo(bi report, String name) throws CrystalException
    {
        br part = part(report, name);
        // Field is the empty string when the part has no fr().
        return bag("Name", part.byte_(), "Kind", part.kind(), "Section", part.fX().byte_(),
            "Field", part.fr() == null ? "" : part.fr().getFormulaForm());
    }

    private static br part(bi report, String name) throws CrystalException
    {
        // The first object in area, section and list order whose name matches ignoring case wins;
        // a null name matches nothing and throws ObjectNotFound.
        return report.areas().stream().flatMap(area -> area.sections().stream()).flatMap(section -> section.objects().stream())
            .filter(object -> object.byte_().equalsIgnoreCase(name)).findFirst()
            .orElseThrow(() -> new ReportSdkException(MessageBundle.getResourcesFactory(), "ObjectNotFound", name));
    }

    static PropertyBag bag(Object... keysAndValues)
    {
        PropertyBag bag = new PropertyBag();
        // Arguments alternate key and value; an odd count makes the last keysAndValues[i + 1] read
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2)
        {
            bag.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bag;
    }
}
