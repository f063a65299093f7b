// Stand-in for the report SDK's report section: its name and report objects.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;
import java.util.List;

public class Section implements IXMLSerializable
{
    private String name;
    private final List<IReportObject> reportObjects = new ArrayList<IReportObject>();

    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public List<IReportObject> getReportObjects() { return reportObjects; }
}
