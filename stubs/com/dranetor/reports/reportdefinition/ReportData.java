// Stand-in for the report engine's record reading through JDBC, filters, groups and text pages.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.value.j;
import com.dranetor.reports.common.value.FormulaValueType;
import com.dranetor.reports.dataengine.au;
import com.dranetor.reports.dataengine.o;
import com.dranetor.reports.formulas.Formula;

import java.math.BigDecimal;
import java.sql.*;
import java.util.*;

public final class ReportData
{
    static final int PAGE = 20;

    static String sql(bi report)
    {
        fv fields = report.ao();
        List<String> columns = new ArrayList<>(), order = new ArrayList<>();
        for (Table table : report.tables()) for (bj field : table.fields()) columns.add(field.bh());
        if (columns.isEmpty()) return "";
        StringBuilder sql = new StringBuilder("SELECT ").append(String.join(", ", columns)).append(" FROM ");
        List<Table> tables = report.tables();
        Table first = tables.get(0);
        for (Table table : tables)
        {
            String join = " CROSS JOIN ";
            List<String> on = new ArrayList<>();
            // a link joins on whichever of its two tables comes later
            for (TableLink link : report.links()) if (table != first && tables.indexOf(table) == Math.max(tables.indexOf(link.from().table()), tables.indexOf(link.to().table())))
            {
                on.add(link.from().bh() + " " + link.sqlOperator() + " " + link.to().bh());
                join = " " + link.joinType().replace("outer", "").toUpperCase() + " JOIN ";
            }
            sql.append(table == first ? "" : join).append(table.name()).append(' ').append(table.alias());
            if (!on.isEmpty()) sql.append(" ON ").append(String.join(" AND ", on));
        }
        List<d9> sorts = new ArrayList<>(fields.sorts());
        for (lq.d group : fields.groups()) sorts.add(group.eF() - 1, new d9(group.fh().oo(), group.fh().oA()));
        for (d9 sort : sorts) if (sort.ab() instanceof bj) order.add(((bj) sort.ab()).bh() + (sort.aa() == d1.do_ ? " DESC" : ""));
        return sql + (order.isEmpty() ? "" : " ORDER BY " + String.join(", ", order));
    }

    static void read(bi report) throws CrystalException
    {
        for (ParameterField parameter : report.ao().parameters())
            if (parameter.value() == null) throw new o("The parameter " + parameter.getFormulaForm() + " needs a value.");
        List<jw> columns = report.recordColumns();
        columns.clear();
        report.records().clear();
        for (Table table : report.tables()) columns.addAll(table.fields());
        if (!columns.isEmpty())
            try (Connection connection = report.openConnection(); ResultSet rows = connection.createStatement().executeQuery(sql(report)))
            {
                while (rows.next())
                {
                    for (bi r = report; r != null; r = r.parent()) if (r.M().if_()) throw new au();
                    Object[] record = new Object[columns.size()];
                    for (int i = 0; i < record.length; i++) record[i] = columns.get(i).bp() == j.U ? rows.getBytes(i + 1) : rows.getObject(i + 1);
                    report.records().add(record);
                }
            }
            catch (SQLException e) { throw new CrystalException("Cannot read records: " + e.getMessage(), e); }
        for (String filter : new String[] { report.ao().recordFilter(), report.ao().groupFilter() })
        {
            List<Object[]> kept = new ArrayList<>();
            for (Object[] record : report.records()) if (filter == null || filter.isBlank() || Boolean.TRUE.equals(evaluate(report, filter, record))) kept.add(record);
            report.records().retainAll(kept);
        }
        lq.d first = report.ao().oT() > 0 ? report.ao().bB(0) : null;
        if (first != null && first.sort() != null) sortGroups(report, first);
    }

    // orders the first level's groups by their sort's summary; a top N keeps N of them (and the rest, unless discarded)
    private static void sortGroups(bi report, lq.d group) throws CrystalException
    {
        List<List<Object[]>> groups = groups(report, report.records(), 1);
        List<Object> keys = new ArrayList<>();
        for (List<Object[]> g : groups) keys.add(value(report, group.sort().ab(), g.get(0)));
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) order.add(i);
        order.sort((a, b) -> Formula.compare(keys.get(a), keys.get(b)) * (group.sort().aa() == d1.do_ ? -1 : 1));
        h3 top = group.fh().ow();
        report.records().clear();
        for (int i = 0; i < order.size(); i++)
            if (top == null || top.case_() <= 0 || i < top.case_() || !top.new_()) report.records().addAll(groups.get(order.get(i)));
    }

    public static Object evaluate(bi report, String formula, Object[] record) throws CrystalException
    {
        return Formula.evaluate(formula, form ->
        {
            jw field = report.ao().field(form);
            if (!field.defined()) throw new CrystalException("The field " + form + " could not be found.", null);
            return value(report, field, record);
        });
    }

    public static final String[] FUNCTIONS = { "Sum", "Count", "Average", "Maximum", "Minimum", "DistinctCount" };

    public static String check(bi report, String formula, FormulaValueType expected)
    {
        List<f9> summaries = report.ao().summaries();
        int count = summaries.size();
        try
        {
            Object value = evaluate(report, formula, null);
            String type = value instanceof Number ? "number currency" : value instanceof Boolean ? "bool" : value instanceof String ? "string" : "";
            return type.isEmpty() || (type + " unknown").contains(expected.name()) ? null : "The formula gives a " + type.split(" ")[0] + " value, not a " + expected + " value.";
        }
        catch (CrystalException | RuntimeException e) { return e.getMessage(); }
        finally { summaries.subList(count, summaries.size()).clear(); }
    }

    public static Object value(bi report, jw field, Object[] record) throws CrystalException
    {
        int column = report.recordColumns().indexOf(field);
        if (field == null || column >= 0) return field == null || record == null ? null : record[column];
        if (field instanceof ParameterField) return ((ParameterField) field).value();
        if (field instanceof FormulaField) return ((FormulaField) field).text().isBlank() ? null : evaluate(report, ((FormulaField) field).text(), record);
        if (!(field instanceof f9)) return null;
        f9 summary = (f9) field;
        boolean running = summary instanceof bf;
        lq.d group = running ? ((bf) summary).cn().aP() : summary.group();
        List<Object[]> records = report.records();
        List<Object> values = new ArrayList<>();
        int last = running && record != null ? records.indexOf(record) : records.size() - 1;
        for (int i = 0; i <= last; i++)
            if (record == null || same(report, records.get(i), record, group == null ? 0 : group.eF())) values.add(value(report, summary.ck(), records.get(i)));
        values.removeIf(Objects::isNull);
        if (summary.cc() == k.v) return (long) values.size();
        if (summary.cc() == k.a) return values.stream().distinct().count();
        if (summary.cc() == k.p || summary.cc() == k.k)
            return values.stream().max((a, b) -> Formula.compare(a, b) * (summary.cc() == k.p ? 1 : -1)).orElse(null);
        if (summary.cc() != k.f && summary.cc() != k.g) throw new CrystalException("Unsupported summary " + summary.getFormulaForm(), null);
        BigDecimal sum = BigDecimal.ZERO;
        for (Object v : values) sum = sum.add(Formula.number(v));
        return summary.cc() == k.f ? sum : values.isEmpty() ? null : sum.divide(BigDecimal.valueOf(values.size()), java.math.MathContext.DECIMAL64);
    }

    private static boolean same(bi report, Object[] a, Object[] b, int level) throws CrystalException
    {
        for (int g = 0; g < level; g++)
        {
            jw condition = report.ao().bB(g).fh().oo();
            if (Formula.compare(value(report, condition, a), value(report, condition, b)) != 0) return false;
        }
        return true;
    }

    public static List<List<Object[]>> groups(bi report, List<Object[]> records, int level) throws CrystalException
    {
        List<List<Object[]>> groups = new ArrayList<>();
        for (Object[] record : records)
        {
            if (groups.isEmpty() || !same(report, groups.get(groups.size() - 1).get(0), record, level)) groups.add(new ArrayList<>());
            groups.get(groups.size() - 1).add(record);
        }
        return groups;
    }

    static String page(bi report, int number) throws CrystalException
    {
        List<Object[]> records = report.readRecords();
        if (number < 1 || number > report.pageCount()) throw new CrystalException("The report has no page " + number + ".", null);
        StringBuilder out = new StringBuilder();
        for (c3 area : report.areas())
            for (Object[] record : area.kind().equals("details") ? records.subList(number * PAGE - PAGE, Math.min(records.size(), number * PAGE))
                : area.kind().equals("pageheader") ? Collections.singletonList((Object[]) null) : new ArrayList<Object[]>())
                for (a section : area.sections())
                {
                    StringBuilder line = new StringBuilder();
                    for (br object : section.objects())
                    {
                        String text = text(report, object, record);
                        if (!text.isEmpty()) line.append(line.length() > 0 ? " " : "").append(" ".repeat(Math.max(0, object.fH().a / 120 - line.length()))).append(text);
                    }
                    if (line.length() > 0) out.append(line).append('\n');
                }
        return out.toString();
    }

    public static String text(bi report, br object, Object[] record) throws CrystalException
    {
        if (object instanceof ju) return format(value(report, object.fr(), record), ((ju) object).a1());
        StringBuilder text = new StringBuilder();
        if (object instanceof x) for (du paragraph : ((x) object).gS().list()) for (js element : paragraph.elements())
            text.append(element instanceof ix ? ((ix) element).aW() : format(value(report, ((dn) element).a2(), record), ((dn) element).a1()));
        return text.toString();
    }

    public static String format(Object value, FieldFormat format)
    {
        if (value == null || value instanceof byte[]) return "";
        String text = value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
        if (format == null || !(value instanceof Number)) return text;
        if (format.decimals() >= 0) text = String.format(Locale.ROOT, "%." + format.decimals() + "f", Formula.number(value));
        return format.currency() == null ? text : format.currency() + text;
    }
}
