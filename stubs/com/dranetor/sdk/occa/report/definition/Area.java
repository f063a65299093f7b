// Stand-in for the report SDK's report area: its name and sections.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;
import java.util.List;

public class Area implements IXMLSerializable
{
    private String name;
    private final List<Section> sections = new ArrayList<Section>();

    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public List<Section> getSections() { return sections; }
}
