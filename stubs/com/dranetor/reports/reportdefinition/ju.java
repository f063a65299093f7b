// Stand-in for the report engine's field object: a field shown with its format.
package com.dranetor.reports.reportdefinition;

public class ju extends br
{
    private final FieldFormat format = new FieldFormat();

    public ju(String name, jw field) { super("field", name); fr(field); }

    public FieldFormat a1() { return format; }
}
