// Stand-in for the report SDK's OLE object: the class of what it embeds.
package com.dranetor.sdk.occa.report.definition;

public class OleObject extends ReportObject
{
    private String oleClass;

    public String getOleClass() { return oleClass; }
    public void setOleClass(String value) { oleClass = value; }
}
