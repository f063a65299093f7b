/*
 * Applies data source requests to an engine report: adding, removing and changing tables and the
 * links between them, and describing the database. Each edit picks its target report by id through
 * FieldCommands.reportFor. It then tells a link, given as a PropertyBag, from an SDK Table by the
 * object's type, changes the engine objects, and calls refresh on the target last. Tables are
 * looked up by alias and links by their From and To fields, and a missing one raises
 * ObjectConverter.notFound.
 */
package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.AddObjectRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.proxy.remoteagent.RemoveObjectRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.*;
import com.dranetor.sdk.occa.report.data.*;
import com.dranetor.sdk.occa.report.data.Table;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.torvevia.reports.sdk.adapter.ResultWrapper;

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

    /**
     * Adds an SDK Table, or a link: a PropertyBag of From and To (field forms) and JoinOperator.
     */
    public void addDataSource(AddObjectRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        Object added = request.getObject();
        // A new link starts as an inner join with the equal operator and then takes any operator
        // or enforcement the bag gives; From and To are formula forms resolved to database fields.
        if (added instanceof PropertyBag) target.links().add(join(new TableLink(field(target, added, "From"), field(target, added, "To"), "inner", "equal"), added));
        else
        {
            // Each SDK field becomes a column in the report's field definitions, with its name and
            // converted value type.
            var table = new com.dranetor.reports.reportdefinition.Table(((Table) added).getName(), ((Table) added).getAlias());
            for (IField field : ((Table) added).getDataFields())
                table.column(target.ao(), ((Field) field).getName(), ReportEnumConverter.convertFieldValueType(((Field) field).getType()), 0);
            target.tables().add(table);
        }
        // Every edit ends with a refresh of the target report.
        target.refresh();
    }

    public void removeDataSource(RemoveObjectRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        if (request.getObject() instanceof PropertyBag) target.links().remove(link(target, request.getObject()));
        else
        {
            var table = table(target, ((Table) request.getObject()).getAlias());
            target.tables().remove(table);
            // After the table is removed, its fields are marked as no longer defined and every
            // link with either end in it is dropped, so no link keeps pointing at the removed
            // table.
            table.fields().forEach(field -> field.defined(false));
            target.links().removeIf(link -> link.from().table() == table || link.to().table() == table);
        }
        target.refresh();
    }

    public void modifyDataSource(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        Object original = request.getOriginalObject(), changed = request.getNewObject();
        // Only the operator and enforcement of the link found by the original's From and To
        // change; the link's ends stay the same.
        if (changed instanceof PropertyBag) join(link(target, original), changed);
        else
        {
            // The table is renamed while it can still be found under its old alias, and only then
            // is the alias changed; the other order would fail the lookup.
            table(target, ((Table) original).getAlias()).name(((Table) changed).getName());
            rename(target, ((Table) original).getAlias(), ((Table) changed).getAlias());
        }
        target.refresh();
    }

    /**
     * Like 141: points the table at the new table's name and alias.
     */
    public void updateDataSource(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        modifyDataSource(request, reportId);
    }

    public IXMLSerializable getDataSourceInfo(PropertyBag request) throws CrystalException
    {
        // The database comes from DatabaseInfo.tables rather than the report's own table list, and
        // the request bag is not read.
        return ResultWrapper.buildDatabase(report, DatabaseInfo.tables(report));
    }

    static void rename(bi target, String old, String alias) throws CrystalException
    {
        // The table lookup throws before anything changes when old names no table; the alias is
        // then also renamed in the field definitions.
        table(target, old).alias(alias);
        target.ao().renameAlias(old, alias);
    }

    private static com.dranetor.reports.reportdefinition.Table table(bi target, String alias) throws CrystalException
    {
        com.dranetor.reports.reportdefinition.Table table = target.table(alias);
        if (table == null)
        {
            throw ObjectConverter.notFound(alias);
        }
        return table;
    }

    private static bj field(bi target, Object bag, String end) throws CrystalException
    {
        // The bag's string under end ("From" or "To") is looked up as a formula form, and a field
        // that is not a database field fails the cast.
        return (bj) target.ao().field(((PropertyBag) bag).getStringValue(end));
    }

    private static TableLink link(bi target, Object bag) throws CrystalException
    {
        for (TableLink link : target.links())
            if (link.from() == field(target, bag, "From") && link.to() == field(target, bag, "To")) return link;
        throw ObjectConverter.notFound(((PropertyBag) bag).getStringValue("From"));
    }

    /**
     * Applies the bag's JoinOperator, LinkOperator and Enforced, where given.
     */
    private static TableLink join(TableLink link, Object changes)
    {
        PropertyBag bag = (PropertyBag) changes;
        // Each of the three keys is applied only when present, so an added link keeps inner and
        // equal unless the bag overrides them.
        if (bag.get("JoinOperator") != null) link.joinType(ReportEnumConverter.convertTableJoinOperator((TableJoinOperator) bag.get("JoinOperator")));
        if (bag.get("LinkOperator") != null) link.linkOperator(ReportEnumConverter.convertFieldLinkOperator((FieldLinkOperator) bag.get("LinkOperator")));
        if (bag.get("Enforced") != null) link.enforced(ReportEnumConverter.convertTableJoinEnforced((TableJoinEnforced) bag.get("Enforced")));
        return link;
    }
}
