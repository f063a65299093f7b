// Stand-in for the report engine's record sort: a field and a direction.
package com.dranetor.reports.reportdefinition;

public class d9
{
    private jw field;
    private d1 direction;

    public d9(jw field, d1 direction) { this.field = field; this.direction = direction; }

    public jw ab() { return field; }
    public void ab(jw field) { this.field = field; }
    public d1 aa() { return direction; }
    public void aa(d1 direction) { this.direction = direction; }
}
