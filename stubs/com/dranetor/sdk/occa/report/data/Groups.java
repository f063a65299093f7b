// Stand-in for the report SDK's list of groups.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;

public class Groups extends ArrayList<IGroup> implements IXMLSerializable
{
    public IGroup getGroup(int index) { return get(index); }
}
