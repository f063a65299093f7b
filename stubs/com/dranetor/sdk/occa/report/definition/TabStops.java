// Stand-in for the report SDK's list of tab stops.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;

public class TabStops extends ArrayList<ITabStop> implements IXMLSerializable
{
}
