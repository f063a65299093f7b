// Stand-in for the SDK's result holding the SQL text of a report.
package com.dranetor.proxy.remoteagent;

import com.dranetor.xml.serialization.IXMLSerializable;

public class SQLStatementResult implements IXMLSerializable
{
    private String statement;
    private String specialStatement;

    public String getStatement() { return statement; }
    public void setStatement(String value) { statement = value; }
    public String getSpecialStatement() { return specialStatement; }
    public void setSpecialStatement(String value) { specialStatement = value; }
}
