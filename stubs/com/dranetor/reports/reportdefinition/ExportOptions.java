// Stand-in for the report engine's export: text of the pages or CSV of their records (of the ordered fields, none: all).
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.CrystalException;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

public class ExportOptions
{
    private String format = "text", separator = ",";
    private List<String> fields = new ArrayList<>();

    public String format() { return format; }
    public void format(String name) { format = name; }
    public String separator() { return separator; }
    public void separator(String text) { separator = text; }
    public List<String> fields() { return fields; }
    public void fields(List<String> forms) { fields = forms; }

    public String export(bi report, int start, int end, String path) throws CrystalException
    {
        if (start < 1 || start > end || end > report.pageCount()) throw new CrystalException("No pages " + start + "-" + end, null);
        StringBuilder out = new StringBuilder();
        if (format.equals("text")) for (int page = start; page <= end; page++) out.append(report.page(page));
        else
        {
            List<Object[]> records = report.readRecords(), rows = new ArrayList<>();
            List<String> names = new ArrayList<>(fields);
            if (names.isEmpty()) for (jw column : report.recordColumns()) names.add(column.getFormulaForm());
            rows.add(null);
            rows.addAll(records.subList(start * ReportData.PAGE - ReportData.PAGE, Math.min(records.size(), end * ReportData.PAGE)));
            for (Object[] row : rows)
            {
                StringJoiner line = new StringJoiner(separator, "", "\n");
                for (String name : names)
                {
                    String value = row == null ? name : ReportData.format(ReportData.value(report, report.ao().field(name), row), null);
                    line.add(value.contains(separator) || value.contains("\"") || value.contains("\n") ? '"' + value.replace("\"", "\"\"") + '"' : value);
                }
                out.append(line);
            }
        }
        try { if (path != null) Files.writeString(Paths.get(path), out); }
        catch (IOException e) { throw new CrystalException("Cannot export to " + path + ": " + e.getMessage(), e); }
        return out.toString();
    }
}
