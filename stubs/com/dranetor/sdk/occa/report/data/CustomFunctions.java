// Stand-in for the report SDK's list of custom functions.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;

public class CustomFunctions extends ArrayList<Object> implements IXMLSerializable
{
    public void copyTo(CustomFunctions target, boolean clearFirst)
    {
        if (clearFirst) target.clear();
        target.addAll(this);
    }
}
