// Stand-in for the report SDK's report definition: its areas in print order.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;
import java.util.List;

public class ReportDefinition implements IXMLSerializable
{
    private final List<Area> areas = new ArrayList<Area>();

    public List<Area> getAreas() { return areas; }
}
