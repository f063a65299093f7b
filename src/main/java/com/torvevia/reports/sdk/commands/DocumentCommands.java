/*
 * Serves requests that act on the main report or one named subreport. Each public method first
 * resolves its target through FieldCommands.reportFor, then edits that target's lists, connection,
 * summary info or text parts, or reads rowsets and column info. The list and connection edits push
 * a lambda that reverses the change onto the target's commands() and then call refresh(). The
 * shared helpers list, field, named and condition pick the list or the engine field from the kind
 * of host object, so adding and removing match the same way. Subobject edits find a paragraph or
 * element by its key and replace it at the same index in its list.
 */
package com.torvevia.reports.sdk.commands;

import static com.torvevia.reports.sdk.commands.ReportEnumConverter.*;

import com.dranetor.proxy.remoteagent.AddObjectRequest;
import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ModifyAliasRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.proxy.remoteagent.RemoveObjectRequest;
import com.dranetor.proxy.remoteagent.RowsetRequest;
import com.dranetor.proxy.remoteagent.SQLLogonInfoRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.queryengine.af;
import com.dranetor.reports.reportdefinition.*;
import com.dranetor.reports.reportdefinition.ParameterField;
import com.dranetor.reports.reportdefinition.datainterface.a.d;
import com.dranetor.sdk.occa.report.data.*;
import com.dranetor.sdk.occa.report.definition.*;
import com.dranetor.sdk.occa.report.document.ConvertDateTimeType;
import com.dranetor.sdk.occa.report.document.ReportDocument;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.torvevia.reports.sdk.adapter.EnumConverter;
import com.torvevia.reports.sdk.adapter.ResultWrapper;

import java.util.List;
import java.util.Objects;

/**
 * Serves the document requests: data definition objects, rowsets, logon, SQL, document info and subobjects.
 */
public class DocumentCommands
{
    /**
     * The main report; every request acts on it or on one of its subreports chosen by reportFor.
     */
    private final bi report;

    private DocumentCommands(bi report)
    {
        this.report = report;
    }

    public static DocumentCommands forReport(bi report) throws CrystalException
    {
        return new DocumentCommands(report);
    }

    /**
     * Adds a group, sort, summary, running total or parameter; gives the document the host then sees.
     */
    public Object addObjectResult(AddObjectRequest request, String reportId) throws CrystalException
    {
        // A null or empty reportId keeps the main report; an unknown name raises
        // SubreportNotFound.
        bi target = FieldCommands.reportFor(report, reportId);
        fv map = target.ao();
        Object o = request.getObject();
        List list = list(map, o);
        if (o instanceof IGroup g)
        {
            // A group is added on the resolved condition field; a date group also gets its date
            // condition, converted with the field's bp() value.
            jw field = field(map, g.getConditionField());
            lq.d group = map.addGroup(field, d1.case_);
            if (g.getOptions() instanceof IDateGroupOptions options) group.fh().oz(convertDateCondition(field.bp(), options.getDateCondition()));
        }
        else if (o instanceof ISort sort)
            list.add(new d9(field(map, sort.getSortField()), convertSortDirection(sort.getDirection())));
        else if (o instanceof ISummaryField s)
        {
            // Under a parent group, the summary uses the group that groups on the same formula
            // form; without a group parent the group is null.
            lq.d group = request.getParent() instanceof IGroup g ? map.groupOn(g.getConditionField().getFormulaForm()) : null;
            // An equal summary with the same group already exists, so the current document is
            // returned at once: nothing is added and no reverse command is pushed.
            if (map.summaries().stream().anyMatch(f -> f.group() == group && matchesSummaryField(s, f))) return ResultWrapper.wrap(target, 0).getResult();
            f9 summary = map.addSummary(convertSummaryOperation(s.getOperation()), field(map, s.getSummarizedField()), group);
            summary.cj(s.isPercentageSummary());
            summary.ci(s.getOperationParameter());
        }
        else
        {
            // Any other object is looked up by name as a running total or a parameter and then
            // filled from the host object; a field of neither type is still appended.
            jw field = named(map, o);
            if (o instanceof RunningTotalField r && field instanceof bf total)
            {
                total.cc(convertSummaryOperation(r.getOperation()));
                total.ck(field(map, r.getSummarizedField()));
                total.ca(field(map, r.getSecondarySummarizedField()));
                total.ci(r.getOperationParameter());
                total.cn(condition(map, convertRunningTotalResetCondition(r.getResetConditionType()), r.getResetCondition()));
                total.cl(condition(map, convertRunningTotalEvaluateCondition(r.getEvaluateConditionType()), r.getEvaluateCondition()));
            }
            else if (field instanceof ParameterField parameter)
            {
                // The host object is cast to the SDK ParameterField. Its type is copied only when
                // not null, a null prompt becomes empty, and the current value is copied as it is.
                var p = (com.dranetor.sdk.occa.report.data.ParameterField) o;
                if (p.getType() != null) parameter.bp(convertFieldValueType(p.getType()));
                parameter.prompt(Objects.toString(p.getPromptText(), ""));
                parameter.value(p.getCurrentValue());
            }
            // defined(true) is what FieldCommands.fields filters on, so the field is listed only
            // after this step.
            list.add(field);
            field.defined(true);
        }
        // The list's last item is taken to be the one just added, and the reverse command removes
        // it by identity. This relies on addGroup and addSummary appending to the lists that
        // list() returns.
        Object item = list.get(list.size() - 1);
        target.commands().add(() -> list.remove(item));
        target.refresh();
        return ResultWrapper.wrap(target, 0).getResult();
    }

    /**
     * Tests the kinds in this order: groups, sorts, summaries, running totals through o5().list(),
     * and the parameters list for anything else. addObjectResult and removeObject both use this
     * mapping.
     */
    private static List list(fv map, Object o)
    {
        return o instanceof IGroup ? map.groups() : o instanceof ISort ? map.sorts() : o instanceof ISummaryField ? map.summaries()
            : o instanceof RunningTotalField ? map.o5().list() : map.parameters();
    }

    /**
     * Groups are numbered from 1 in their order, so a removed group's followers move up.
     */
    private static void renumber(fv map)
    {
        // Loops i from 0 below oT() and passes i + 1 to eF on bB(i), so three entries get 1, 2 and
        // 3 whatever their numbers were before.
        for (int i = 0; i < map.oT(); i++)
        {
            map.bB(i).eF(i + 1);
        }
    }

    /**
     * The running total or parameter that the field names.
     */
    private static jw named(fv map, Object field) throws CrystalException
    {
        // The name goes in braces: a running total named Total becomes {#Total}, and anything
        // else, such as a parameter named Region, becomes {?Region}. The object must be a Field or
        // the cast fails.
        return map.field("{" + (field instanceof RunningTotalField ? "#" : "?") + ((Field) field).getName() + "}");
    }

    private static jw field(fv map, IField field) throws CrystalException
    {
        // A null host field maps to null, so optional fields such as a running total's secondary
        // field pass through.
        return field == null ? null : map.field(field.getFormulaForm());
    }

    private static jc condition(fv map, jc.a type, Object on) throws CrystalException
    {
        // Each of the three slots of the new jc is filled only when on has the matching kind:
        // formula text wrapped in a df, a resolved field, or the group on the group's condition
        // field. A null on leaves all three null.
        return new jc(type, on instanceof IDataConditionFormula f ? new df(f.getText()) : null, on instanceof IField f ? field(map, f) : null,
            on instanceof IGroup g ? map.groupOn(g.getConditionField().getFormulaForm()) : null);
    }

    public void removeObject(RemoveObjectRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        fv map = target.ao();
        Object o = request.getObject();
        List list = list(map, o);
        // Groups compare fh().oo() with the resolved condition field, sorts compare ab() with the
        // sort field, summaries use matchesSummaryField, and running totals or parameters compare
        // by identity with the named field. Only the first match is removed.
        for (Object item : list)
            if (o instanceof IGroup g ? ((lq.d) item).fh().oo() == field(map, g.getConditionField())
                : o instanceof ISort s ? ((d9) item).ab() == field(map, s.getSortField())
                : o instanceof ISummaryField s ? matchesSummaryField(s, (f9) item) : item == named(map, o))
            {
                // Removing inside the for-each loop works only because the method returns at once;
                // going on iterating after the removal would fail on a fail-fast list.
                int index = list.indexOf(item);
                list.remove(index);
                renumber(map);
                // The reverse command puts the item back at the saved index and renumbers again,
                // so the group numbers return to their earlier order.
                target.commands().add(() -> { list.add(index, item); renumber(map); });
                target.refresh();
                return;
            }
        // When nothing matches, the not-found error carries the object's string form.
        throw ObjectConverter.notFound("" + o);
    }

    public Object fetchRowset(RowsetRequest request, String reportId) throws CrystalException
    {
        // The requested fields, first row and row count are handed to RowsetCommands.rows
        // unchanged.
        return RowsetCommands.rows(FieldCommands.reportFor(report, reportId), request.getFields(), request.getFirstRow(),
            request.getRowCount());
    }

    public void setLogonInfo(SQLLogonInfoRequest request, String reportId) throws CrystalException
    {
        // Only User and Password are in the bag, so setConnectionInfo keeps the current URL.
        setConnectionInfo(RowsetCommands.bag("User", request.getUser(), "Password", request.getPassword()), reportId);
    }

    public String getSqlStatement(String reportId) throws CrystalException
    {
        return FieldCommands.reportFor(report, reportId).sqlStatement();
    }

    public void modifyAlias(ModifyAliasRequest request, String reportId) throws CrystalException
    {
        DataSourceCommands.rename(FieldCommands.reportFor(report, reportId), request.getOldAlias(), request.getNewAlias());
    }

    public void verifyDataSources(boolean verifyChangedOnly) throws CrystalException
    {
        // verifyDatabase returns null when there are no differences; any other result is raised
        // with the feedbacks' text.
        VerifyDatabaseFeedbacks feedbacks = verifyDatabase(null);
        if (feedbacks != null) throw new CrystalException(feedbacks.toString(), null);
    }

    public IXMLSerializable fetchDocumentInfo(PropertyBag request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        SummaryInfo s = target.summaryInfo();
        // The five summary texts and the converted date-time type are returned under the same keys
        // that setDocumentInfo reads.
        return RowsetCommands.bag("Title", s.title(), "Subject", s.subject(), "Author", s.author(), "Keywords", s.keywords(),
            "Comments", s.comments(), "ConvertDateTimeType", EnumConverter.toConvertDateTimeType(target.dateTimeType()));
    }

    /**
     * The report object the bag's "Name" names, as the host sees it.
     */
    public Object fetchObjectInfo(GenericRequest request, String reportId) throws CrystalException
    {
        // Walks the host-form document's areas, then their sections, then their objects. The first
        // name that matches ignoring case wins. The request object must be a PropertyBag.
        String name = ((PropertyBag) request.getObject()).getStringValue("Name");
        for (Area area : ((ReportDocument) ResultWrapper.wrap(FieldCommands.reportFor(report, reportId), 0).getResult()).getReportDefinition().getAreas())
            for (Section section : area.getSections())
                for (IReportObject object : section.getReportObjects())
                    if (object.getName().equalsIgnoreCase(name)) return object;
        throw ObjectConverter.notFound(name);
    }

    public void setDocumentInfo(PropertyBag request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        SummaryInfo s = target.summaryInfo();
        // Only a ConvertDateTimeType value changes the type; a missing value or one of another
        // kind leaves it unchanged.
        if (request.get("ConvertDateTimeType") instanceof ConvertDateTimeType type) target.dateTimeType(convertDocumentDateTimeType(type));
        // Objects.toString falls back to the old text when a key is absent or null, and a
        // non-string value is stored as its toString. No reverse command is pushed for these
        // changes.
        s.title(Objects.toString(request.get("Title"), s.title()));
        s.subject(Objects.toString(request.get("Subject"), s.subject()));
        s.author(Objects.toString(request.get("Author"), s.author()));
        s.keywords(Objects.toString(request.get("Keywords"), s.keywords()));
        s.comments(Objects.toString(request.get("Comments"), s.comments()));
    }

    public boolean isConnected(PropertyBag request, String reportId) throws CrystalException
    {
        try
        {
            // The report counts as connected when the table lookup returns a value without
            // throwing; any exception, including one for an unknown subreport id, gives false.
            return DatabaseInfo.tables(FieldCommands.reportFor(report, reportId)) != null;
        }
        catch (CrystalException e)
        {
            return false;
        }
    }

    public void addSubobject(AddObjectRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        // The first object that ObjectConverter.find returns for the parent is cast to x, and the
        // new part is built against it.
        x text = (x) ObjectConverter.find(target, request.getParent(), 2).get(0);
        Object paragraph = ObjectConverter.part(request.getObject(), text, target);
        // A negative index inserts at text.gS().C(); any other index is used as given, and an
        // index past the end makes List.add throw.
        text.gS().list().add(request.getIndex() < 0 ? text.gS().C() : request.getIndex(), (du) paragraph);
        // paragraph is declared as Object, so remove(Object) is chosen and removes it by identity,
        // not by position.
        target.commands().add(() -> text.gS().list().remove(paragraph));
    }

    public void removeSubobject(RemoveObjectRequest request, String reportId) throws CrystalException
    {
        change(FieldCommands.reportFor(report, reportId), request.getObject(), null);
    }

    public void modifySubobject(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        change(FieldCommands.reportFor(report, reportId), request.getOriginalObject(), request.getNewObject());
    }

    /**
     * Replaces the paragraph or element, or removes it when changed is null.
     */
    private static void change(bi target, Object original, Object changed) throws CrystalException
    {
        // locate returns the text object, the list and the part. The part is removed at its index,
        // and for a modify the converted new part is inserted at the same index, so the order is
        // kept.
        Object[] found = locate(target, original);
        List list = (List) found[1];
        int index = list.indexOf(found[2]);
        list.remove(index);
        if (changed != null) list.add(index, ObjectConverter.part(changed, (x) found[0], target));
        // For a removal, the reverse command reinserts the old part; for a modify, it overwrites
        // that slot with the old part.
        target.commands().add(changed == null ? () -> list.add(index, found[2]) : () -> list.set(index, found[2]));
    }

    /**
     * The text object, list and part that match the host's paragraph or element by text and fields.
     */
    private static Object[] locate(bi target, Object part) throws CrystalException
    {
        // The key comes from the host part converted against a fresh empty x, so matching depends
        // on the key alone.
        String key = ObjectConverter.key(ObjectConverter.part(part, new x(""), target));
        for (Object object : ObjectConverter.find(target, null, 2))
            for (du paragraph : object instanceof x ? ((x) object).gS().list() : List.<du>of())
            {
                // A paragraph is searched in its text object's paragraph list and an element in
                // the current paragraph's elements. For a paragraph, the same list is scanned once
                // per paragraph, and the first key match wins.
                List<?> list = part instanceof IParagraph ? ((x) object).gS().list() : paragraph.elements();
                for (Object found : list)
                    if (key.equals(ObjectConverter.key(found))) return new Object[] { object, list, found };
            }
        throw ObjectConverter.notFound(key);
    }

    /**
     * The records, or the engine's errors when they cannot be read.
     */
    public Object getDocumentData(GenericRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        try
        {
            // Reads all records with the same arguments that getFieldValues uses.
            return RowsetCommands.rows(target, null, 0, -1);
        }
        catch (CrystalException e)
        {
            // An au exception passes through unchanged; any other is wrapped in a d that holds a
            // single af with the same message.
            throw e instanceof com.dranetor.reports.dataengine.au ? e : new d(e.getMessage(), List.of(new af(e.getMessage())));
        }
    }

    public IXMLSerializable getDbFieldInfo(DBField field, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        // The formula form must resolve to a bj or the cast fails; the column found in the
        // looked-up tables supplies the type and the length.
        bj column = DatabaseInfo.column(DatabaseInfo.tables(target), target, (bj) target.ao().field(field.getFormulaForm()));
        return RowsetCommands.bag("Type", EnumConverter.toFieldValueType(column.bp()), "Length", column.length());
    }

    public VerifyDatabaseFeedbacks verifyDatabase(PropertyBag request) throws CrystalException
    {
        VerifyDatabaseFeedbacks feedbacks = new VerifyDatabaseFeedbacks();
        // The differences are always taken on the main report. An empty set becomes null, which
        // verifyDataSources treats as success.
        feedbacks.addAll(DatabaseInfo.differences(report));
        return feedbacks.isEmpty() ? null : feedbacks;
    }

    public void setConnectionInfo(Object connectionInfo, String name) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, name);
        PropertyBag bag = (PropertyBag) connectionInfo;
        // own is saved for the reverse command. With no current connection, old is a blank
        // ConnectionInfo, so missing keys fall back to a null URL, an empty user and a null
        // password.
        ConnectionInfo own = target.ownConnection(), old = target.connection() != null ? target.connection() : new ConnectionInfo(null, "", null);
        target.connection(new ConnectionInfo(Objects.toString(bag.get("URL"), old.url()), Objects.toString(bag.get("User"), old.user()),
            Objects.toString(bag.get("Password"), old.password())));
        target.commands().add(() -> target.connection(own));
        target.refresh();
        // The tables are looked up after refresh, so a bad connection throws here, with the new
        // connection and its reverse command already in place.
        DatabaseInfo.tables(target);
    }
}
