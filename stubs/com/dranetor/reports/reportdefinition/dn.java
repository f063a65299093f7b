// Stand-in for the report engine's field element of a paragraph: an embedded field and its format.
package com.dranetor.reports.reportdefinition;

public class dn extends js
{
    private jw field;
    private final FieldFormat format;

    public dn(jw field, FieldFormat format, jp fontColor) { super(fontColor); this.field = field; this.format = format; }

    public jw a2() { return field; }
    public void a2(jw field) { this.field = field; }
    public FieldFormat a1() { return format; }
}
