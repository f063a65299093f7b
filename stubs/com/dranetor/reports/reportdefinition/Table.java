// Stand-in for the report engine's database table: its name, alias and fields.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.value.j;
import java.util.ArrayList;
import java.util.List;

public class Table
{
    private String name, alias;
    private final List<bj> fields = new ArrayList<>();

    public Table(String name, String alias) { this.name = name; this.alias = alias; }

    public String name() { return name; }
    public void name(String name) { this.name = name; }
    public String alias() { return alias; }
    public void alias(String alias) { this.alias = alias; }
    public List<bj> fields() { return fields; }

    public void column(fv map, String name, j type, int length) throws CrystalException
    {
        bj column = (bj) map.field("{" + alias + "." + name + "}");
        column.defined(true); column.bp(type); column.length(length); column.table(this);
        fields.add(column);
    }
}
