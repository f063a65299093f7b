// Stand-in for the report engine's group definition: condition field, sort direction and group options.
package com.dranetor.reports.reportdefinition;

import java.util.ArrayList;
import java.util.List;

public class he
{
    public enum Others { discard, single, own; public int a() { return ordinal(); } }

    public static class a
    {
        private Others others = Others.single;
        private final List<b> values = new ArrayList<>();

        public Others a() { return others; }
        public void a(Others others) { this.others = others; }
        public int if_() { return values.size(); }
        public b a(int i) { return values.get(i); }
        public List<b> values() { return values; }
    }

    public static class b
    {
        private final String name;
        private final df formula;

        public b(String name, df formula) { this.name = name; this.formula = formula; }

        public String a() { return name; }
        public df if_() { return formula; }
    }

    public static class Indent
    {
        private final int twips;

        public Indent(int twips) { this.twips = twips; }

        public int fn() { return twips; }
    }

    private jw condition, parentField;
    private d1 direction = d1.case_;
    private int dateCondition;
    private String othersName = "Others";
    private a specified;
    private Indent indent;
    private h3 topN;

    public jw oo() { return condition; }
    public void oo(jw field) { condition = field; }
    public d1 oA() { return direction; }
    public void oA(d1 direction) { this.direction = direction; }
    public int oz() { return dateCondition; }
    public void oz(int condition) { dateCondition = condition; }
    public String ox() { return othersName; }
    public void ox(String name) { othersName = name; }
    public a oa() { return specified; }
    public void oa(a specified) { this.specified = specified; }
    public boolean or() { return parentField != null; }
    public jw n9() { return parentField; }
    public void n9(jw field) { parentField = field; }
    public Indent oc() { return indent; }
    public void oc(Indent indent) { this.indent = indent; }
    public df oB() { return null; }
    public dl on() { return dl.for_; }
    public df oq() { return null; }
    public h3 ow() { return topN; }
    public void ow(h3 topN) { this.topN = topN; }
}
