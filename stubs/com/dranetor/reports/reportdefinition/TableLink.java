// Stand-in for the report engine's table link: from field, to field, join type, link operator and enforcement, kept as the report file's words.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.queryengine.ar;
import com.dranetor.reports.queryengine.c;
import com.dranetor.reports.queryengine.n;

import java.util.Arrays;
import java.util.List;

public class TableLink
{
    private static final List<String> JOINS = List.of("inner", "leftouter", "rightouter", "fullouter"),
        OPERATORS = List.of("equal", "greater", "greaterorequal", "less", "lessorequal", "notequal"), SQL = List.of("=", ">", ">=", "<", "<=", "<>"),
        ENFORCED = List.of("none", "from", "to", "both");
    private final bj from, to;
    private String joinType, linkOperator, enforced = "none";

    public TableLink(bj from, bj to, String joinType, String linkOperator) { this.from = from; this.to = to; this.joinType = joinType; this.linkOperator = linkOperator; }

    public bj from() { return from; }
    public bj to() { return to; }
    public String joinType() { return joinType; }
    public void joinType(String joinType) { this.joinType = joinType; }
    public String linkOperator() { return linkOperator; }
    public void linkOperator(String linkOperator) { this.linkOperator = linkOperator; }
    public String enforced() { return enforced; }
    public void enforced(String enforced) { this.enforced = enforced; }
    public void joinType(c type) { joinType = word(JOINS, type); }
    public void linkOperator(ar operator) { linkOperator = word(OPERATORS, operator); }
    public void enforced(n enforcement) { enforced = word(ENFORCED, enforcement); }
    public String sqlOperator() { return SQL.get(Math.max(0, OPERATORS.indexOf(linkOperator))); }

    private static String word(List<String> words, Enum<?> value)
    {
        if (value.ordinal() >= words.size()) throw new IllegalArgumentException("The engine links tables with none of " + value);
        return words.get(value.ordinal());
    }
}
