// Stand-in for the report engine's file reader and writer: the plain line-based report format of REPORT-FORMAT.md.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.ICrystalImage;
import com.dranetor.reports.common.am;
import com.dranetor.reports.common.az;
import com.dranetor.reports.common.bl;
import com.dranetor.reports.common.enums.LineSpacingType;
import com.dranetor.reports.common.enums.LineStyle;
import com.dranetor.reports.common.enums.ReadingOrderType;
import com.dranetor.reports.common.enums.h;
import com.dranetor.reports.common.value.j;
import com.dranetor.reports.formulas.FormulaInfo;

import java.awt.Color;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReportFile
{
    private final List<String> lines;
    private final String source;
    private int lineNo;

    private ReportFile(List<String> lines, String source) { this.lines = lines; this.source = source; }


    static bi read(List<String> lines, String source) throws CrystalException
    {
        ReportFile file = new ReportFile(lines, source);
        try
        {
            Line first = file.next();
            if (first == null || !first.kw.equals("reportfile")) throw file.bad("a report file starts with 'reportfile MAJOR MINOR'");
            bi report = new bi();
            report.ab(new am(Integer.parseInt(first.arg(0)), Integer.parseInt(first.arg(1))));
            file.readBody(report, false);
            return report;
        }
        catch (RuntimeException e)
        {
            throw file.bad(String.valueOf(e.getMessage()));
        }
    }

    private CrystalException bad(String message)
    {
        return new CrystalException("Malformed report file " + source + ", line " + lineNo + ": " + message, null);
    }

    private Line next() throws CrystalException
    {
        while (lineNo < lines.size())
        {
            String text = lines.get(lineNo++).trim();
            if (!text.isEmpty() && !text.startsWith("#")) return new Line(text);
        }
        return null;
    }

    private void readBody(bi report, boolean subreport) throws CrystalException
    {
        fv fields = report.ao();
        Table table = null;
        lq.d group = null;
        c3 area = null;
        a section = null;
        x text = null;
        for (Line l = next(); l != null; l = next())
        {
            switch (l.kw)
            {
                case "endsubreport":
                    if (!subreport) throw bad("'endsubreport' without 'subreport'");
                    l.done();
                    return;
                case "subreport":
                    bi sub = new bi();
                    sub.name(l.arg(0));
                    sub.parent(report);
                    readBody(sub, true);
                    report.subreports().add(sub);
                    break;
                case "info":
                    SummaryInfo info = report.summaryInfo();
                    info.title(l.opt("title", info.title()));
                    info.subject(l.opt("subject", info.subject()));
                    info.author(l.opt("author", info.author()));
                    info.keywords(l.opt("keywords", info.keywords()));
                    info.comments(l.opt("comments", info.comments()));
                    break;
                case "connection":
                    report.connection(new ConnectionInfo(l.arg(0), l.opt("user", ""), l.opt("password", null)));
                    break;
                case "table":
                    table = new Table(l.arg(0), l.opt("alias", l.arg(0)));
                    report.tables().add(table);
                    break;
                case "column":
                    if (table == null) throw bad("'column' before any 'table'");
                    bj column = (bj) define(fields.field("{" + table.alias() + "." + l.arg(0) + "}"));
                    column.bp(type(l.arg(1)));
                    column.length(l.args.size() > 2 ? Integer.parseInt(l.arg(2)) : 0);
                    column.table(table);
                    table.fields().add(column);
                    break;
                case "link":
                    TableLink link = new TableLink(dbField(fields, l.arg(0)), dbField(fields, l.arg(1)), l.opt("join", "inner"), l.opt("op", "equal"));
                    link.enforced(l.opt("enforce", "none"));
                    report.links().add(link);
                    break;
                case "parameter":
                    ParameterField parameter = (ParameterField) define(fields.field("{?" + l.arg(0) + "}"));
                    parameter.bp(type(l.arg(1)));
                    parameter.prompt(l.args.size() > 2 ? l.arg(2) : "");
                    String value = l.opt("value", null);
                    parameter.value(value == null ? null : parseValue(value, parameter.bp()));
                    fields.parameters().add(parameter);
                    break;
                case "formula":
                case "sqlexpression":
                    boolean sql = l.kw.equals("sqlexpression");
                    FormulaField formula = (FormulaField) define(fields.field("{" + (sql ? "%" : "@") + l.arg(0) + "}"));
                    formula.bp(type(l.arg(1)));
                    formula.text(l.arg(2));
                    formula.formula().ea(syntax(l));
                    formula.formula().dT((FormulaInfo.b) pick(ReportNames.NULLS, l.opt("nulls", "exception")));
                    (sql ? fields.sqlExpressions() : fields.formulas()).add(formula);
                    break;
                case "function":
                    fields.customFunctions().add(new CustomFunction(l.arg(0), new df(l.arg(1), syntax(l), FormulaInfo.b.a)));
                    break;
                case "recordfilter":
                    fields.recordFilter(l.arg(0));
                    break;
                case "groupfilter":
                    fields.groupFilter(l.arg(0));
                    break;
                case "group":
                    group = fields.addGroup(fields.field(l.arg(0)), (d1) pick(ReportNames.SORT_DIRECTIONS, l.arg(1)));
                    he definition = group.fh();
                    definition.oz(l.intOpt("date", 0));
                    definition.ox(l.opt("others", definition.ox()));
                    String unspecified = l.opt("unspecified", null);
                    if (unspecified != null) definition.oa(new he.a());
                    if (unspecified != null) definition.oa().a((he.Others) pick(ReportNames.OTHERS, unspecified));
                    String parent = l.opt("parent", null);
                    if (parent != null) definition.n9(fields.field(parent));
                    if (l.opts.containsKey("indent")) definition.oc(new he.Indent(l.intOpt("indent", 0)));
                    break;
                case "groupvalue":
                    if (group == null) throw bad("'groupvalue' before any 'group'");
                    if (group.fh().oa() == null) group.fh().oa(new he.a());
                    group.fh().oa().values().add(new he.b(l.arg(0), new df(l.arg(1))));
                    break;
                case "groupsort":
                    lq.d sorted = group(fields, l.arg(0));
                    sorted.sort(new d9(fields.field(l.arg(1)), (d1) pick(ReportNames.SORT_DIRECTIONS, l.arg(2))));
                    if (l.opts.containsKey("topn") || l.opts.containsKey("percent") || l.opts.containsKey("countformula"))
                    {
                        h3 top = new h3();
                        top.case_(l.intOpt("topn", 0));
                        top.if_(Double.parseDouble(l.opt("percent", "0")));
                        top.new_(l.flag("discard"));
                        top.a(l.flag("ties"));
                        top.for_(l.opt("rest", top.for_()));
                        String count = l.opt("countformula", null);
                        if (count != null) top.byte_(new df(count));
                        sorted.fh().ow(top);
                    }
                    break;
                case "sort":
                    fields.sorts().add(new d9(fields.field(l.arg(0)), (d1) pick(ReportNames.SORT_DIRECTIONS, l.arg(1))));
                    break;
                case "summary":
                    String groupNumber = l.opt("group", null);
                    f9 summary = fields.addSummary((k) pick(ReportNames.OPERATIONS, l.arg(0)), fields.field(l.arg(1)),
                        groupNumber == null ? null : group(fields, groupNumber));
                    summarySettings(fields, summary, l);
                    break;
                case "runningtotal":
                    bf total = (bf) define(fields.field("{#" + l.arg(0) + "}"));
                    total.cc((k) pick(ReportNames.OPERATIONS, l.arg(1)));
                    total.ck(fields.field(l.arg(2)));
                    summarySettings(fields, total, l);
                    total.cn(condition(fields, l.opt("reset", "none")));
                    total.cl(condition(fields, l.opt("evaluate", "none")));
                    fields.o5().list().add(total);
                    break;
                case "area":
                    area = area(fields, l.arg(0), l.args.size() > 1 ? l.arg(1) : "0");
                    section = null;
                    break;
                case "section":
                    if (area == null) throw bad("'section' before any 'area'");
                    section = area.addSection(l.arg(0));
                    section.direction(l.opt("direction", "down").equals("across") ? bc.a : bc.for_);
                    section.background(color(l.opt("background", null), null));
                    break;
                case "para":
                    if (text == null) throw bad("'para' not after a text object");
                    text.gS().list().add(paragraph(fields, text, l));
                    break;
                case "records":
                    report.hasSavedRecords(true);
                    for (int i = 0; i < l.args.size(); i++) report.recordColumns().add(fields.field(l.arg(i)));
                    break;
                case "row":
                    List<jw> columns = report.recordColumns();
                    if (l.args.size() != columns.size()) throw bad("a row has " + l.args.size() + " values for " + columns.size() + " columns");
                    Object[] row = new Object[columns.size()];
                    for (int i = 0; i < row.length; i++) row[i] = l.args.get(i).equals("null") ? null : parseValue(l.arg(i), columns.get(i).bp());
                    report.records().add(row);
                    break;
                default:
                    if (section == null) throw bad("unknown line '" + l.kw + "' or report object outside a section");
                    br object = object(fields, l);
                    section.add(object);
                    text = object instanceof x ? (x) object : null;
                    object.options().putAll(l.rest());
            }
            l.done();
        }
        if (subreport) throw bad("missing 'endsubreport'");
    }

    private jw define(jw field) throws CrystalException
    {
        if (field.defined()) throw bad(field.getFormulaForm() + " is defined twice");
        field.defined(true);
        return field;
    }

    private bj dbField(fv fields, String form) throws CrystalException
    {
        jw field = fields.field(form);
        if (!(field instanceof bj)) throw bad(form + " is not a database field");
        return (bj) field;
    }

    private lq.d group(fv fields, String number) throws CrystalException
    {
        int n = Integer.parseInt(number);
        if (n < 1 || n > fields.oT()) throw bad("no group " + number);
        return fields.bB(n - 1);
    }

    private Object pick(Object[][] table, String name) throws CrystalException
    {
        Object value = ReportNames.value(table, name);
        if (value == null) throw bad("unknown word '" + name + "'");
        return value;
    }

    private j type(String name) throws CrystalException { return (j) pick(ReportNames.VALUE_TYPES, name); }

    private FormulaInfo.Syntax syntax(Line l) throws CrystalException { return (FormulaInfo.Syntax) pick(ReportNames.SYNTAXES, l.opt("syntax", "standard")); }

    private void summarySettings(fv fields, f9 summary, Line l) throws CrystalException
    {
        String second = l.opt("second", null);
        if (second != null) summary.ca(fields.field(second));
        summary.ci(l.intOpt("param", 0));
        summary.cj(l.flag("percent"));
    }

    private jc condition(fv fields, String text) throws CrystalException
    {
        int colon = text.indexOf(':');
        jc.a kind = (jc.a) pick(ReportNames.CONDITIONS, colon < 0 ? text : text.substring(0, colon));
        String rest = colon < 0 ? "" : unq(text.substring(colon + 1));
        if (kind != jc.a.int_ && rest.isEmpty()) throw bad("condition '" + text + "' needs a value after ':'");
        return new jc(kind, kind == jc.a.byte_ ? new df(rest) : null, kind == jc.a.a ? fields.field(rest) : null,
            kind == jc.a.if_ ? group(fields, rest) : null);
    }

    private c3 area(fv fields, String kind, String number) throws CrystalException
    {
        switch (kind)
        {
            case "reportheader": return fields.pC().eE();
            case "reportfooter": return fields.pC().e4();
            case "details": return fields.oX().eE();
            case "groupheader": return group(fields, number).eE();
            case "groupfooter": return group(fields, number).e4();
            case "pageheader": fields.hasPageAreas(true); return fields.o1().eE();
            case "pagefooter": fields.hasPageAreas(true); return fields.o1().e4();
            default: throw bad("unknown area '" + kind + "'");
        }
    }

    private br object(fv fields, Line l) throws CrystalException
    {
        String name = l.arg(0);
        br object;
        switch (l.kw)
        {
            case "text": object = new x(name); break;
            case "heading": object = new bz(name, l.opt("of", "")); break;
            case "field": object = new ju(name, fields.field(l.arg(5))); break;
            case "box": object = new al(name); break;
            case "line": case "crossline": object = new lo(l.kw, name); break;
            case "picture":
                String data = l.opt("data", null);
                object = new k1(name, data == null ? null : ICrystalImage.of(Base64.getDecoder().decode(data)));
                break;
            case "blob": object = new jz(name, dbField(fields, l.arg(5))); break;
            case "chart": object = new i1(name); break;
            case "ole": object = new kf(name); break;
            case "map": object = new io(name); break;
            case "olapgrid": object = new br("olapgrid", name); break;
            default: throw bad("unknown line '" + l.kw + "'");
        }
        object.fH(new az(Integer.parseInt(l.arg(1)), Integer.parseInt(l.arg(2))));
        object.f0(Integer.parseInt(l.arg(3)));
        object.fC(Integer.parseInt(l.arg(4)));
        object.f5(l.flag("cangrow"));
        String bookmark = l.opt("bookmark", null);
        if (bookmark != null)
        {
            String[] parts = (bookmark + "||").split("\\|", -1);
            object.gA(new w(parts[0], parts[1], parts[2]));
        }
        jp fontColor = object.fB();
        bl font = fontColor.bU();
        fontColor.bG(color(l.opt("color", null), fontColor.bG()));
        font.byte_(l.opt("font", font.byte_()));
        font.try_((int) Math.round(Double.parseDouble(l.opt("size", String.valueOf(font.try_() / 20.0))) * 20));
        font.a(l.intOpt("weight", l.flag("bold") ? 700 : font.a()));
        font.goto_(l.flag("italic"));
        font.do_(l.flag("underline"));
        font.for_(l.flag("strike"));
        AdornmentProperties border = object.gF();
        String[] sides = l.opt("border", "none,none,none,none").split(",");
        border.bC((LineStyle) pick(ReportNames.LINE_STYLES, sides[0]));
        border.a4((LineStyle) pick(ReportNames.LINE_STYLES, sides[sides.length > 1 ? 1 : 0]));
        border.bj((LineStyle) pick(ReportNames.LINE_STYLES, sides[sides.length > 2 ? 2 : 0]));
        border.bx((LineStyle) pick(ReportNames.LINE_STYLES, sides[sides.length > 3 ? 3 : 0]));
        border.a9(color(l.opt("bordercolor", null), border.a9()));
        border.bz(color(l.opt("background", null), border.bz()));
        border.bA(l.flag("shadow"));
        border.bs(l.flag("tight"));
        ReportObjectProperties format = object.gJ();
        format.cJ(l.opt("tooltip", format.cJ()));
        format.c9(l.opt("css", format.c9()));
        format.cK(l.opt("hyperlink", format.cK()));
        format.c0((ReportObjectProperties.HyperlinkType) pick(ReportNames.HYPERLINKS, l.opt("hyperlinktype", format.c0().name())));
        format.cY((h) pick(ReportNames.ALIGNMENTS, l.opt("align", "default")));
        format.cQ(l.intOpt("rotation", 0));
        format.c2(l.flag("keeptogether"));
        format.cH(l.flag("closeatpagebreak"));
        format.cL(l.flag("suppress"));
        format.c6(l.flag("repeat"));
        if (object instanceof x)
        {
            x text = (x) object;
            text.gV(l.intOpt("maxlines", 0));
            text.gZ(l.flag("suppressblanklines"));
            text.gQ(l.flag("suppressdup"));
            text.interpretation(StringFieldProperties.TextInterpretationType.valueOf(l.opt("interpret", "uninterpreted")));
            if (l.opts.containsKey("rtl")) text.gT().for_(l.flag("rtl") ? ReadingOrderType.rightToLeftOrder : ReadingOrderType.leftToRightOrder);
            fieldFormat(text.fieldFormat(), l);
        }
        if (object instanceof ju) fieldFormat(((ju) object).a1(), l);
        if (object instanceof al)
        {
            al box = (al) object;
            box.lineStyle((LineStyle) pick(ReportNames.LINE_STYLES, l.opt("linestyle", "single")));
            box.lineWidth(l.intOpt("linewidth", box.lineWidth()));
            box.lineColor(color(l.opt("linecolor", null), box.lineColor()));
            box.fillColor(color(l.opt("fill", null), null));
        }
        if (object instanceof lo)
        {
            lo line = (lo) object;
            line.lineStyle((LineStyle) pick(ReportNames.LINE_STYLES, l.opt("linestyle", "single")));
            line.lineWidth(l.intOpt("linewidth", line.lineWidth()));
            line.lineColor(color(l.opt("linecolor", null), line.lineColor()));
        }
        if (object instanceof jz)
        {
            String[] crop = l.opt("crop", "0,0,0,0").split(",");
            if (crop.length != 4) throw bad("crop takes left,top,right,bottom");
            ((jz) object).hG().for_(new com.dranetor.reports.common.bi.a(Integer.parseInt(crop[0].trim()), Integer.parseInt(crop[1].trim()),
                Integer.parseInt(crop[2].trim()), Integer.parseInt(crop[3].trim())));
        }
        return object;
    }

    private void fieldFormat(FieldFormat format, Line l)
    {
        format.decimals(l.intOpt("decimals", -1));
        format.thousands(l.flag("thousands"));
        format.currency(l.opt("currency", null));
        format.pattern(l.opt("pattern", null));
    }

    private du paragraph(fv fields, x text, Line l) throws CrystalException
    {
        du paragraph = new du();
        paragraph.R((h) pick(ReportNames.ALIGNMENTS, l.opt("align", "default")));
        if (l.flag("rtl")) paragraph.M(ReadingOrderType.rightToLeftOrder);
        String indent = l.opt("indent", null);
        if (indent != null)
        {
            String[] v = indent.split(",");
            if (v.length != 3) throw bad("indent takes first,left,right");
            paragraph.format().indents(Integer.parseInt(v[0].trim()), Integer.parseInt(v[1].trim()), Integer.parseInt(v[2].trim()));
        }
        String spacing = l.opt("spacing", null);
        if (spacing != null)
        {
            String[] v = spacing.split(":");
            LineSpacingType type = (LineSpacingType) pick(ReportNames.SPACINGS, v[0]);
            double amount = Double.parseDouble(v[1]);
            paragraph.format().spacing(type, type == LineSpacingType.multiple ? StringFieldProperties.for_(amount) : (long) amount);
        }
        String tabs = l.opt("tabs", null);
        if (tabs != null) for (String tab : tabs.split(","))
        {
            String[] v = tab.split(":");
            paragraph.tabStops().add(new fs((h) pick(ReportNames.ALIGNMENTS, v.length > 1 ? v[1] : "left"), Integer.parseInt(v[0].trim())));
        }
        String s = l.arg(0);
        StringBuilder run = new StringBuilder();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) run.append(s.charAt(++i));
            else if (c != '{') run.append(c);
            else
            {
                int end = i, depth = 0;
                do { depth += s.charAt(end) == '{' ? 1 : s.charAt(end) == '}' ? -1 : 0; end++; } while (depth > 0 && end < s.length());
                if (depth > 0) throw bad("unclosed '{' in paragraph");
                String inner = s.substring(i + 1, end - 1);
                if (run.length() > 0) paragraph.elements().add(new ix(run.toString(), text.fB()));
                run.setLength(0);
                paragraph.elements().add(new dn(fields.field(inner.contains("{") ? inner : "{" + inner + "}"), text.fieldFormat(), text.fB()));
                i = end - 1;
            }
        }
        if (run.length() > 0) paragraph.elements().add(new ix(run.toString(), text.fB()));
        return paragraph;
    }

    private Color color(String text, Color otherwise) throws CrystalException
    {
        if (text == null) return otherwise;
        if (!text.matches("#[0-9a-fA-F]{6}")) throw bad("a colour is written #RRGGBB, not " + text);
        return new Color(Integer.parseInt(text.substring(1), 16));
    }

    static Object parseValue(String text, j type)
    {
        switch (type)
        {
            case ak: case ai: case am: case al: case t: case r: return Long.valueOf(text);
            case ax: return Double.valueOf(text);
            case case_: return new BigDecimal(text);
            case G: return Boolean.valueOf(text);
            case f: return LocalDate.parse(text);
            case J: return LocalTime.parse(text);
            case char_: return LocalDateTime.parse(text.replace(' ', 'T'));
            case U: return Base64.getDecoder().decode(text);
            default: return text;
        }
    }

    static String unq(String token)
    {
        if (token == null || !token.startsWith("\"")) return token;
        StringBuilder s = new StringBuilder();
        for (int i = 1; i < token.length() - 1; i++)
        {
            char c = token.charAt(i);
            if (c == '\\') { c = token.charAt(++i); s.append(c == 'n' ? '\n' : c == 't' ? '\t' : c); }
            else s.append(c);
        }
        return s.toString();
    }

    private final class Line
    {
        final String kw;
        final List<String> args = new ArrayList<>();
        final Map<String, String> opts = new LinkedHashMap<>();

        Line(String text) throws CrystalException
        {
            List<String> tokens = new ArrayList<>();
            int i = 0, n = text.length();
            while (i < n)
            {
                while (i < n && Character.isWhitespace(text.charAt(i))) i++;
                if (i == n) break;
                int start = i, depth = 0;
                boolean quoted = false;
                for (; i < n; i++)
                {
                    char c = text.charAt(i);
                    if (quoted) { if (c == '\\') i++; else if (c == '"') quoted = false; }
                    else if (c == '"') quoted = true;
                    else if (c == '{') depth++;
                    else if (c == '}') depth--;
                    else if (depth <= 0 && Character.isWhitespace(c)) break;
                }
                if (quoted || depth > 0) throw bad("unclosed quote or brace");
                tokens.add(text.substring(start, i));
            }
            kw = tokens.get(0).toLowerCase();
            for (String token : tokens.subList(1, tokens.size()))
            {
                int eq = token.indexOf('=');
                if (eq > 0 && token.substring(0, eq).matches("[A-Za-z][A-Za-z0-9_]*")) opts.put(token.substring(0, eq).toLowerCase(), token.substring(eq + 1));
                else args.add(token);
            }
        }

        String arg(int i) throws CrystalException
        {
            if (i >= args.size()) throw bad("'" + kw + "' needs more values");
            return unq(args.get(i));
        }

        String opt(String key, String otherwise) { return opts.containsKey(key) ? unq(opts.remove(key)) : otherwise; }
        boolean flag(String key) { return Boolean.parseBoolean(opt(key, "false")); }
        int intOpt(String key, int otherwise) { return Integer.parseInt(opt(key, String.valueOf(otherwise))); }

        Map<String, String> rest()
        {
            Map<String, String> rest = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : opts.entrySet()) rest.put(e.getKey(), unq(e.getValue()));
            opts.clear();
            return rest;
        }

        void done() throws CrystalException
        {
            if (!opts.isEmpty()) throw bad("unknown option " + opts.keySet().iterator().next() + "= on '" + kw + "'");
        }
    }


    static String write(bi report, boolean withRecords)
    {
        StringBuilder out = new StringBuilder();
        out.append("reportfile ").append(report.ab().do_()).append(' ').append(report.ab().if_()).append('\n');
        body(report, out, withRecords);
        return out.toString();
    }

    private static void body(bi report, StringBuilder out, boolean withRecords)
    {
        fv fields = report.ao();
        SummaryInfo info = report.summaryInfo();
        String infoOptions = opt("title", info.title(), "") + opt("subject", info.subject(), "") + opt("author", info.author(), "")
            + opt("keywords", info.keywords(), "") + opt("comments", info.comments(), "");
        if (!infoOptions.isEmpty()) out.append("info").append(infoOptions).append('\n');
        ConnectionInfo connection = report.ownConnection();
        if (connection != null)
            out.append("connection ").append(q(connection.url())).append(opt("user", connection.user(), "")).append(opt("password", connection.password(), null)).append('\n');
        for (Table table : report.tables())
        {
            out.append("table ").append(word(table.name())).append(opt("alias", table.alias(), table.name())).append('\n');
            for (bj column : table.fields())
                out.append("column ").append(word(column.bk())).append(' ').append(ReportNames.name(ReportNames.VALUE_TYPES, column.bp())).append(' ').append(column.length()).append('\n');
        }
        for (TableLink link : report.links())
            out.append("link ").append(ref(link.from())).append(' ').append(ref(link.to())).append(opt("join", link.joinType(), null)).append(opt("op", link.linkOperator(), null)).append(opt("enforce", link.enforced(), "none")).append('\n');
        for (ParameterField p : fields.parameters())
            out.append("parameter ").append(word(p.bk())).append(' ').append(ReportNames.name(ReportNames.VALUE_TYPES, p.bp())).append(' ').append(q(p.prompt()))
                .append(p.value() == null ? "" : " value=" + value(p.value())).append('\n');
        for (FormulaField f : fields.formulas()) formula(out, "formula", f);
        for (FormulaField f : fields.sqlExpressions()) formula(out, "sqlexpression", f);
        for (CustomFunction function : fields.customFunctions())
            out.append("function ").append(word(function.name())).append(' ').append(q(function.text())).append(syntax(function.formula())).append('\n');
        if (fields.recordFilter() != null) out.append("recordfilter ").append(q(fields.recordFilter())).append('\n');
        if (fields.groupFilter() != null) out.append("groupfilter ").append(q(fields.groupFilter())).append('\n');
        for (lq.d group : fields.groups())
        {
            he g = group.fh();
            out.append("group ").append(ref(g.oo())).append(' ').append(ReportNames.name(ReportNames.SORT_DIRECTIONS, g.oA()))
                .append(opt("date", String.valueOf(g.oz()), "0")).append(opt("others", g.ox(), "Others"))
                .append(g.oa() == null ? "" : " unspecified=" + ReportNames.name(ReportNames.OTHERS, g.oa().a()))
                .append(g.n9() == null ? "" : " parent=" + ref(g.n9())).append(g.oc() == null ? "" : " indent=" + g.oc().fn()).append('\n');
            if (g.oa() != null) for (he.b v : g.oa().values()) out.append("groupvalue ").append(q(v.a())).append(' ').append(q(v.if_().dU())).append('\n');
        }
        for (d9 sort : fields.sorts()) out.append("sort ").append(ref(sort.ab())).append(' ').append(ReportNames.name(ReportNames.SORT_DIRECTIONS, sort.aa())).append('\n');
        for (f9 s : fields.summaries())
            out.append("summary ").append(ReportNames.name(ReportNames.OPERATIONS, s.cc())).append(' ').append(ref(s.ck()))
                .append(s.group() == null ? "" : " group=" + s.group().eF()).append(summarySettings(s)).append('\n');
        for (lq.d group : fields.groups())
        {
            d9 sort = group.sort();
            if (sort == null) continue;
            out.append("groupsort ").append(group.eF()).append(' ').append(ref(sort.ab())).append(' ').append(ReportNames.name(ReportNames.SORT_DIRECTIONS, sort.aa()));
            h3 top = group.fh().ow();
            if (top != null)
                out.append(top.case_() > 0 || top.if_() == 0 && top.byte_() == null ? " topn=" + top.case_() : "")
                    .append(top.if_() > 0 ? " percent=" + top.if_() : "").append(opt("discard", String.valueOf(top.new_()), "false"))
                    .append(opt("ties", String.valueOf(top.a()), "false")).append(opt("rest", top.for_(), "Others"))
                    .append(top.byte_() == null ? "" : " countformula=" + q(top.byte_().dU()));
            out.append('\n');
        }
        for (int i = 0; i < fields.o5().goto_(); i++)
        {
            bf t = fields.o5().for_(i);
            out.append("runningtotal ").append(word(t.bk())).append(' ').append(ReportNames.name(ReportNames.OPERATIONS, t.cc())).append(' ').append(ref(t.ck()))
                .append(summarySettings(t)).append(condition(" reset=", t.cn())).append(condition(" evaluate=", t.cl())).append('\n');
        }
        for (c3 area : report.areas())
        {
            boolean page = area.kind().startsWith("page");
            if (area.ll() == 0 && !page) continue;
            out.append("area ").append(area.kind()).append(area.groupNumber() > 0 ? " " + area.groupNumber() : "").append('\n');
            for (a section : area.sections())
            {
                out.append("section ").append(word(section.byte_())).append(section.direction() == bc.a ? " direction=across" : "")
                    .append(section.background() == null ? "" : " background=" + hex(section.background())).append('\n');
                for (br object : section.objects()) object(out, object);
            }
        }
        for (bi sub : report.subreports())
        {
            out.append("subreport ").append(word(sub.name())).append('\n');
            body(sub, out, withRecords);
            out.append("endsubreport\n");
        }
        if (withRecords && report.recordsRead())
        {
            out.append("records");
            for (jw column : report.recordColumns()) out.append(' ').append(ref(column));
            out.append('\n');
            for (Object[] row : report.records())
            {
                out.append("row");
                for (Object v : row) out.append(' ').append(value(v));
                out.append('\n');
            }
        }
    }

    private static void formula(StringBuilder out, String kw, FormulaField f)
    {
        out.append(kw).append(' ').append(word(f.bk())).append(' ').append(ReportNames.name(ReportNames.VALUE_TYPES, f.bp())).append(' ').append(q(f.text()))
            .append(syntax(f.formula())).append(opt("nulls", ReportNames.name(ReportNames.NULLS, f.formula().dT()), "exception")).append('\n');
    }

    private static String syntax(df formula) { return opt("syntax", ReportNames.name(ReportNames.SYNTAXES, formula.ea()), "standard"); }

    private static String summarySettings(f9 s)
    {
        return (s.ca() == null ? "" : " second=" + ref(s.ca())) + (s.ci() == 0 ? "" : " param=" + s.ci()) + (s.cj() ? " percent=true" : "");
    }

    private static String condition(String key, jc c)
    {
        String kind = ReportNames.name(ReportNames.CONDITIONS, c.aN());
        if (c.aN() == jc.a.byte_) return key + kind + ":" + q(c.aT().dU());
        if (c.aN() == jc.a.a) return key + kind + ":" + ref(c.aR());
        if (c.aN() == jc.a.if_) return key + kind + ":" + c.aP().eF();
        return "";
    }

    private static void object(StringBuilder out, br o)
    {
        out.append(o.kind()).append(' ').append(word(o.byte_())).append(' ').append(o.fH().a).append(' ').append(o.fH().do_).append(' ')
            .append(o.f0()).append(' ').append(o.fC());
        if (o instanceof ju || o.fU()) out.append(' ').append(ref(o.fr()));
        if (o instanceof bz) out.append(" of=").append(word(((bz) o).g4()));
        if (o instanceof k1 && ((k1) o).hO() != null) out.append(" data=").append(Base64.getEncoder().encodeToString(((k1) o).hO().bytes()));
        out.append(o.f5() ? " cangrow=true" : "");
        if (o.gA() != null) out.append(" bookmark=").append(q(o.gA().b() + "|" + o.gA().d() + "|" + o.gA().char_()));
        jp fontColor = o.fB();
        bl font = fontColor.bU();
        out.append(opt("color", hex(fontColor.bG()), "#000000")).append(opt("font", font.byte_(), "Arial"))
            .append(opt("size", font.try_() % 20 == 0 ? String.valueOf(font.try_() / 20) : String.valueOf(font.try_() / 20.0), "10"))
            .append(font.a() == 700 ? " bold=true" : opt("weight", String.valueOf(font.a()), "400"))
            .append(font.goto_() ? " italic=true" : "").append(font.do_() ? " underline=true" : "").append(font.for_() ? " strike=true" : "");
        AdornmentProperties b = o.gF();
        String[] sides = { ReportNames.name(ReportNames.LINE_STYLES, b.bC()), ReportNames.name(ReportNames.LINE_STYLES, b.a4()),
            ReportNames.name(ReportNames.LINE_STYLES, b.bj()), ReportNames.name(ReportNames.LINE_STYLES, b.bx()) };
        boolean same = sides[0].equals(sides[1]) && sides[0].equals(sides[2]) && sides[0].equals(sides[3]);
        out.append(opt("border", same ? sides[0] : String.join(",", sides), "none")).append(opt("bordercolor", hex(b.a9()), "#000000"))
            .append(b.bz() == null || b.bz().getAlpha() == 0 ? "" : " background=" + hex(b.bz()))
            .append(b.bA() ? " shadow=true" : "").append(b.bs() ? " tight=true" : "");
        ReportObjectProperties f = o.gJ();
        out.append(opt("tooltip", f.cJ(), "")).append(opt("css", f.c9(), "")).append(opt("hyperlink", f.cK(), ""))
            .append(opt("hyperlinktype", f.c0().name(), "undefined")).append(opt("align", ReportNames.name(ReportNames.ALIGNMENTS, f.cY()), "default"))
            .append(opt("rotation", String.valueOf(f.cQ()), "0")).append(f.c2() ? " keeptogether=true" : "").append(f.cH() ? " closeatpagebreak=true" : "")
            .append(f.cL() ? " suppress=true" : "").append(f.c6() ? " repeat=true" : "");
        if (o instanceof x)
        {
            x t = (x) o;
            out.append(opt("maxlines", String.valueOf(t.gV()), "0")).append(t.gZ() ? " suppressblanklines=true" : "").append(t.gQ() ? " suppressdup=true" : "").append(opt("interpret", t.interpretation().name(), "uninterpreted"))
                .append(t.gT().do_() ? " rtl=" + (t.gT().for_() == ReadingOrderType.rightToLeftOrder) : "").append(fieldFormat(t.fieldFormat()));
        }
        if (o instanceof ju) out.append(fieldFormat(((ju) o).a1()));
        if (o instanceof al)
        {
            al box = (al) o;
            out.append(opt("linestyle", ReportNames.name(ReportNames.LINE_STYLES, box.lineStyle()), "single")).append(opt("linewidth", String.valueOf(box.lineWidth()), "10"))
                .append(opt("linecolor", hex(box.lineColor()), "#000000")).append(box.fillColor() == null ? "" : " fill=" + hex(box.fillColor()));
        }
        if (o instanceof lo)
        {
            lo line = (lo) o;
            out.append(opt("linestyle", ReportNames.name(ReportNames.LINE_STYLES, line.lineStyle()), "single")).append(opt("linewidth", String.valueOf(line.lineWidth()), "10"))
                .append(opt("linecolor", hex(line.lineColor()), "#000000"));
        }
        if (o instanceof jz)
        {
            com.dranetor.reports.common.bi.a c = ((jz) o).hG().for_();
            out.append(opt("crop", c.if_() + "," + c.a() + "," + c.do_() + "," + c.for_(), "0,0,0,0"));
        }
        for (Map.Entry<String, String> e : o.options().entrySet()) out.append(opt(e.getKey(), e.getValue(), null));
        out.append('\n');
        if (o instanceof x) for (du p : ((x) o).gS().list()) paragraph(out, p);
    }

    private static String fieldFormat(FieldFormat f)
    {
        return opt("decimals", String.valueOf(f.decimals()), "-1") + (f.thousands() ? " thousands=true" : "") + opt("currency", f.currency(), null)
            + opt("pattern", f.pattern(), null);
    }

    private static void paragraph(StringBuilder out, du p)
    {
        StringBuilder s = new StringBuilder();
        for (js e : p.elements())
        {
            if (e instanceof ix) s.append(((ix) e).aW().replace("\\", "\\\\").replace("{", "\\{").replace("}", "\\}"));
            else
            {
                jw field = ((dn) e).a2();
                s.append(field.a8() ? "{" + field.getFormulaForm() + "}" : field.getFormulaForm());
            }
        }
        out.append("para ").append(q(s.toString())).append(opt("align", ReportNames.name(ReportNames.ALIGNMENTS, p.R()), "default"))
            .append(p.M() == ReadingOrderType.rightToLeftOrder ? " rtl=true" : "");
        ef f = p.format();
        if (f.int_()) out.append(" indent=").append(f.new_()).append(',').append(f.a()).append(',').append(f.if_());
        if (f.char_())
            out.append(" spacing=").append(ReportNames.name(ReportNames.SPACINGS, f.try_())).append(':')
                .append(f.try_() == LineSpacingType.multiple ? String.valueOf(f.byte_() / 65536.0) : String.valueOf(f.byte_()));
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < p.U(); i++) tabs.add(p.q(i).a() + ":" + ReportNames.name(ReportNames.ALIGNMENTS, p.q(i).if_()));
        if (!tabs.isEmpty()) out.append(" tabs=").append(String.join(",", tabs));
        out.append('\n');
    }

    private static String opt(String key, String value, String otherwise)
    {
        return value == null || value.equals(otherwise) ? "" : " " + key + "=" + word(value);
    }

    private static String ref(jw field) { String form = field.getFormulaForm(); return form.startsWith("{") ? form : q(form); }

    private static String hex(Color c) { return String.format("#%06x", c.getRGB() & 0xFFFFFF); }

    private static String word(String s) { return s.matches("[A-Za-z0-9_.#:,+\\-/|@]+") ? s : q(s); }

    static String q(String s)
    {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\t", "\\t") + "\"";
    }

    static String value(Object v)
    {
        if (v == null) return "null";
        if (v instanceof byte[]) return q(Base64.getEncoder().encodeToString((byte[]) v));
        if (v instanceof java.sql.Timestamp) v = ((java.sql.Timestamp) v).toLocalDateTime();
        else if (v instanceof java.sql.Date) v = ((java.sql.Date) v).toLocalDate();
        else if (v instanceof java.sql.Time) v = ((java.sql.Time) v).toLocalTime();
        return v instanceof Number || v instanceof Boolean ? v.toString() : q(v.toString());
    }
}
