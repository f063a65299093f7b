// Stand-in for the report engine's database metadata, read through JDBC.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.value.j;
import java.sql.*;
import java.util.*;

public final class DatabaseInfo
{
    public static List<Table> tables(bi report) throws CrystalException
    {
        List<Table> tables = new ArrayList<>();
        fv map = new fv();
        try (Connection c = report.openConnection(); ResultSet r = c.getMetaData().getColumns(null, null, null, null))
        {
            for (Table table = null; r.next(); )
                if (!r.getString(2).equals("INFORMATION_SCHEMA"))
                {
                    if (table == null || !table.name().equals(r.getString(3))) tables.add(table = new Table(r.getString(3), r.getString(3)));
                    String t = JDBCType.valueOf(r.getInt(5)).getName();
                    t = t.contains("INT") ? "int32s" : t.matches(".*(CHAR|CLOB)") ? "string" : t.contains("BINARY") ? "blob"
                        : t.equals("TIMESTAMP") ? "datetime" : t.matches("DATE|TIME|BOOLEAN|BLOB") ? t : "number";
                    table.column(map, r.getString(4), (j) ReportNames.value(ReportNames.VALUE_TYPES, t), r.getInt(7));
                }
        }
        catch (SQLException e) { throw new CrystalException(e.getMessage(), e); }
        return tables;
    }

    public static bj column(List<Table> tables, bi report, bj field)
    {
        for (Table table : tables) for (bj column : table.fields())
            if (table.name().equalsIgnoreCase(report.table(field.b5()).name()) && column.bk().equalsIgnoreCase(field.bk())) return column;
        return null;
    }

    public static List<String> differences(bi report) throws CrystalException
    {
        List<String> out = new ArrayList<>();
        List<Table> tables = tables(report);
        for (Table table : report.tables()) for (bj field : table.fields())
            if (column(tables, report, field) == null) out.add("The field " + field.getFormulaForm() + " is not in the database.");
        for (bi subreport : report.subreports()) out.addAll(differences(subreport));
        return out;
    }
}
