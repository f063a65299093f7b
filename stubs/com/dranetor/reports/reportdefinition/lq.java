// Stand-in for the report engine's area pairs: report and page header/footer, groups and the details.
package com.dranetor.reports.reportdefinition;

public class lq
{
    private final c3 header, footer;

    lq(c3 header, c3 footer) { this.header = header; this.footer = footer; }

    public c3 eE() { return header; }
    public c3 e4() { return footer; }

    public static class b extends lq
    {
        b(String headerKind, String footerKind) { super(new c3(headerKind, 0), new c3(footerKind, 0)); }
    }

    public static class c extends lq
    {
        c() { super(new c3("details", 0), null); }
    }

    public static class d extends lq
    {
        private final he definition = new he();
        private int number;
        private d9 sort;

        d(int number) { super(new c3("groupheader", number), new c3("groupfooter", number)); this.number = number; }

        public he fh() { return definition; }
        public int eF() { return number; }
        public void eF(int number) { this.number = number; eE().groupNumber(number); e4().groupNumber(number); }
        public d9 sort() { return sort; }
        public void sort(d9 sort) { this.sort = sort; }
    }
}
