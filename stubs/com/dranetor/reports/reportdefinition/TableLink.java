// Stand-in for the report engine's table link: from field, to field, join type and link operator.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.queryengine.c;

public class TableLink
{
    private final bj from, to;
    private String joinType, linkOperator;

    public TableLink(bj from, bj to, String joinType, String linkOperator) { this.from = from; this.to = to; this.joinType = joinType; this.linkOperator = linkOperator; }

    public bj from() { return from; }
    public bj to() { return to; }
    public String joinType() { return joinType; }
    public void joinType(String joinType) { this.joinType = joinType; }
    public String linkOperator() { return linkOperator; }
    public void linkOperator(String linkOperator) { this.linkOperator = linkOperator; }
    public void joinType(c type) { joinType = "inner leftouter rightouter fullouter".split(" ")[type.ordinal()]; }
}
