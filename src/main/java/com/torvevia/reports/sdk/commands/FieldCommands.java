/*
 * Picks the report a request acts on and opens reports through a static ReportLoader, which must
 * be registered before openReport is called. Instance methods act on the report they were built
 * for. Field lookups merge the defined fields with all summaries and match a name, ignoring case,
 * against either the formula form or bk(). Field info, values and types come back as PropertyBags
 * built by RowsetCommands, and the summary info request goes on to DocumentCommands.
 */
package com.torvevia.reports.sdk.commands;

import com.torvevia.reports.sdk.MessageBundle;
import com.torvevia.reports.sdk.ReportLoader;
import com.torvevia.reports.sdk.ReportSdkException;
import com.dranetor.proxy.remoteagent.FetchDataDocumentRequest;
import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.proxy.remoteagent.SaveAsDataDocumentRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.value.j;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.ju;
import com.dranetor.reports.reportdefinition.jw;
import com.dranetor.sdk.occa.report.data.Field;
import com.dranetor.sdk.occa.report.data.IField;
import com.dranetor.sdk.occa.report.document.ISummaryInfo;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.sdk.occa.report.lib.Strings;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.torvevia.reports.sdk.adapter.EnumConverter;

import java.util.ArrayList;
import java.util.List;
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
        // Null and empty both mean the main report; a subreport that is not found raises
        // SubreportNotFound rather than returning null.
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
        // A later call replaces the loader for all opens that follow.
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
        // This differs from saveAsReport only in passing true.
        report.save(request.getPath(), true);
    }

    public void saveAsReport(SaveAsDataDocumentRequest request) throws CrystalException
    {
        report.save(request.getPath(), false);
    }

    public void changeField(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        modifyField(request, reportId);
    }

    public void addSummary(ISummaryInfo info) throws CrystalException
    {
        // The info is applied to the main report and must be a PropertyBag, because
        // setDocumentInfo reads it by key.
        DocumentCommands.forReport(report).setDocumentInfo((PropertyBag) info, "");
    }

    public IXMLSerializable getFields() throws CrystalException
    {
        Strings names = new Strings();
        for (jw field : fields(report)) names.add(field.getFormulaForm());
        return names;
    }

    private static List<jw> fields(bi target)
    {
        // Works on a copy, so the report's own list is untouched. Undefined fields are dropped,
        // and every summary is then appended without a defined check.
        List<jw> fields = new ArrayList<>(target.ao().fields());
        fields.removeIf(field -> !field.defined());
        fields.addAll(target.ao().summaries());
        return fields;
    }

    static jw find(bi target, String name) throws CrystalException
    {
        // The first field whose formula form or bk() equals the name, ignoring case, wins. A null
        // bk() simply does not match, but a null name fails on the first field compared.
        for (jw field : fields(target))
            if (field.getFormulaForm().equalsIgnoreCase(name) || name.equalsIgnoreCase(field.bk())) return field;
        throw new ReportSdkException(MessageBundle.getResourcesFactory(), "FieldNotFound", name);
    }

    private static PropertyBag info(jw field)
    {
        // Type is the engine's bp() converted to the host's field value type.
        return RowsetCommands.bag("Name", field.bk(), "FormulaForm", field.getFormulaForm(), "Kind", field.kind().name(), "Type",
            EnumConverter.toFieldValueType(field.bp()));
    }

    public IXMLSerializable getFieldValues() throws CrystalException
    {
        return RowsetCommands.rows(report, null, 0, -1);
    }

    public IXMLSerializable getFieldInfo(PropertyBag request) throws CrystalException
    {
        return info(find(report, request.getStringValue("Name")));
    }

    public IXMLSerializable getFieldDetails(GenericRequest request) throws CrystalException
    {
        // The request object must be the field name as a String.
        return info(find(report, (String) request.getObject()));
    }

    /**
     * The reference is the subreport's name, which later requests give as their subreport name.
     */
    public Object openSubreport(String subreportName, int optionFlags) throws CrystalException
    {
        // An empty name returns the main report's own name; an unknown name raises
        // SubreportNotFound.
        return reportFor(report, subreportName).name();
    }

    public IXMLSerializable getFieldTypes() throws CrystalException
    {
        // Each value of j is converted to the host's field value type, in declaration order.
        return RowsetCommands.bag("Types", List.of(j.values()).stream().map(EnumConverter::toFieldValueType).toList());
    }

    public IXMLSerializable getFieldInfoByName(String fieldName) throws CrystalException
    {
        return info(find(report, fieldName));
    }

    /**
     * A format bag as the new object formats the objects that show the field; a field sets its type.
     */
    public void modifyField(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        bi target = reportFor(report, reportId);
        // The original object must be an IField; its formula form selects the field on the
        // resolved report.
        jw field = find(target, ((IField) request.getOriginalObject()).getFormulaForm());
        // A PropertyBag as the new object is applied to every ju whose fr() is this same field
        // instance. Any other new object must be a Field, whose converted type is set on the
        // field.
        if (request.getNewObject() instanceof PropertyBag format)
        {
            for (Object object : ObjectConverter.find(target, null, 2))
                if (object instanceof ju shown && shown.fr() == field) ObjectConverter.format(shown, format);
        }
        else field.bp(ReportEnumConverter.convertFieldValueType(((Field) request.getNewObject()).getType()));
    }
}
