// Stand-in for the report SDK's database of a report: its tables.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;

public class Database implements IDatabase, IXMLSerializable
{
    private final Tables tables = new Tables();

    public Tables getTables() { return tables; }
}
