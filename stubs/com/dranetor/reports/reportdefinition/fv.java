// Stand-in for the report engine's field map: the report's areas, groups, sorts and every field it names.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.CrystalException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class fv
{
    private static final Pattern SUMMARY = Pattern.compile("(PercentOf)?(\\w+) \\((.*)\\)");

    private final lq.b report = new lq.b("reportheader", "reportfooter"), page = new lq.b("pageheader", "pagefooter");
    private final lq.c details = new lq.c();
    private boolean pageAreas;
    private final List<lq.d> groups = new ArrayList<>();
    private final List<d9> sorts = new ArrayList<>();
    private final f3 runningTotals = new f3();
    private final List<ParameterField> parameters = new ArrayList<>();
    private final List<FormulaField> formulas = new ArrayList<>(), sqlExpressions = new ArrayList<>();
    private final List<CustomFunction> customFunctions = new ArrayList<>();
    private final List<f9> summaries = new ArrayList<>();
    private final Map<String, jw> named = new LinkedHashMap<>();
    private String recordFilter, groupFilter;

    public lq.b pC() { return report; }
    public lq.b o1() { return page; }
    public lq.c oX() { return details; }
    public boolean hasPageAreas() { return pageAreas; }
    public void hasPageAreas(boolean has) { pageAreas = has; }

    public int oT() { return groups.size(); }
    public lq.d bB(int i) { return groups.get(i); }
    public List<lq.d> groups() { return groups; }
    public int o8() { return sorts.size(); }
    public d9 bK(int i) { return sorts.get(i); }
    public List<d9> sorts() { return sorts; }
    public f3 o5() { return runningTotals; }

    public d9 bG(int groupNumber)
    {
        return groupNumber < 1 || groupNumber > groups.size() ? null : groups.get(groupNumber - 1).sort();
    }

    public List<ParameterField> parameters() { return parameters; }
    public List<FormulaField> formulas() { return formulas; }
    public List<FormulaField> sqlExpressions() { return sqlExpressions; }
    public List<CustomFunction> customFunctions() { return customFunctions; }
    public List<f9> summaries() { return summaries; }
    public String recordFilter() { return recordFilter; }
    public void recordFilter(String text) { recordFilter = text; }
    public String groupFilter() { return groupFilter; }
    public void groupFilter(String text) { groupFilter = text; }
    public Collection<jw> fields() { return named.values(); }

    public lq.d addGroup(jw condition, d1 direction)
    {
        lq.d group = new lq.d(groups.size() + 1);
        group.fh().oo(condition);
        group.fh().oA(direction);
        groups.add(group);
        return group;
    }

    public lq.d groupOn(String conditionForm)
    {
        for (lq.d group : groups)
            if (group.fh().oo() != null && group.fh().oo().getFormulaForm().equalsIgnoreCase(conditionForm)) return group;
        return null;
    }

    public f9 addSummary(k operation, jw field, lq.d group)
    {
        f9 summary = new f9();
        summary.cc(operation);
        summary.ck(field);
        summary.group(group);
        summary.defined(true);
        summaries.add(summary);
        return summary;
    }

    public void renameAlias(String old, String now)
    {
        for (jw field : List.copyOf(named.values()))
            if (field instanceof bj && ((bj) field).b5().equalsIgnoreCase(old))
            {
                named.values().remove(field);
                ((bj) field).b5(now);
                named.put(field.getFormulaForm().toLowerCase(), field);
            }
        for (FormulaField formula : formulas) formula.text(formula.text().replace("{" + old + ".", "{" + now + "."));
        if (recordFilter != null) recordFilter = recordFilter.replace("{" + old + ".", "{" + now + ".");
        if (groupFilter != null) groupFilter = groupFilter.replace("{" + old + ".", "{" + now + ".");
    }

    public jw field(String form) throws CrystalException
    {
        form = form.trim();
        if (!form.startsWith("{")) return summary(form);
        if (!form.endsWith("}") || form.length() < 3) throw new CrystalException("not a field: " + form, null);
        String inner = form.substring(1, form.length() - 1), key = form.toLowerCase();
        jw field = named.get(key);
        if (field != null) return field;
        char c = inner.charAt(0);
        String name = inner.substring(1);
        if (c == '@') field = new FormulaField(jw.Kind.FORMULA, name);
        else if (c == '%') field = new FormulaField(jw.Kind.SQL_EXPRESSION, name);
        else if (c == '?') field = new ParameterField(name);
        else if (c == '#') field = new bf(name);
        else if (inner.indexOf('.') > 0) field = new bj(inner.substring(0, inner.indexOf('.')), inner.substring(inner.indexOf('.') + 1));
        else throw new CrystalException("not a field: " + form, null);
        named.put(key, field);
        return field;
    }

    private f9 summary(String form) throws CrystalException
    {
        for (f9 summary : summaries) if (summary.getFormulaForm().equalsIgnoreCase(form)) return summary;
        Matcher m = SUMMARY.matcher(form);
        k operation = m.matches() ? (k) ReportNames.value(ReportNames.OPERATIONS, m.group(2)) : null;
        if (operation == null) throw new CrystalException("not a field or summary: " + form, null);
        List<String> parts = new ArrayList<>();
        int depth = 0, start = 0;
        String args = m.group(3);
        for (int i = 0; i < args.length(); i++)
        {
            char c = args.charAt(i);
            if (c == '{') depth++;
            else if (c == '}') depth--;
            else if (c == ',' && depth == 0) { parts.add(args.substring(start, i).trim()); start = i + 1; }
        }
        parts.add(args.substring(start).trim());
        f9 summary = addSummary(operation, field(parts.get(0)), null);
        summary.cj(m.group(1) != null);
        for (int i = 1; i < parts.size(); i++)
        {
            String part = parts.get(i);
            if (part.matches("-?\\d+")) summary.ci(Integer.parseInt(part));
            else if (i == parts.size() - 1 && groupOn(part) != null) summary.group(groupOn(part));
            else summary.ca(field(part));
        }
        return summary;
    }
}
