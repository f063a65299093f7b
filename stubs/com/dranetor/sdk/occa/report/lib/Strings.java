// Stand-in for the report SDK's list of strings.
package com.dranetor.sdk.occa.report.lib;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;

public class Strings extends ArrayList<String> implements IXMLSerializable
{
    public Strings() { }
    public String getString(int index) { return get(index); }
}
