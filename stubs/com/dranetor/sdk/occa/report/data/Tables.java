// Stand-in for the report SDK's list of tables.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;

public class Tables extends ArrayList<ITable> implements IXMLSerializable
{
    public ITable findTableByAlias(String alias)
    {
        for (ITable table : this)
        {
            if (alias == null ? table.getAlias() == null : alias.equalsIgnoreCase(table.getAlias())) return table;
        }
        return null;
    }
}
