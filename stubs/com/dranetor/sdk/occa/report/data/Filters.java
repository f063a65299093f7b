// Stand-in for the report SDK's list of filters.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;

public class Filters extends ArrayList<Object> implements IXMLSerializable
{
}
