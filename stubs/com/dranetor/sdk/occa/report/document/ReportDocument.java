// Stand-in for the report SDK's report document: its database, data definition and report definition.
package com.dranetor.sdk.occa.report.document;

import com.dranetor.sdk.occa.report.data.IDataDefinition;
import com.dranetor.sdk.occa.report.data.IDatabase;
import com.dranetor.sdk.occa.report.definition.ReportDefinition;
import com.dranetor.xml.serialization.IXMLSerializable;

public class ReportDocument implements IReportDocument, IXMLSerializable
{
    private IDataDefinition dataDefinition;
    private IDatabase database;
    private ReportDefinition reportDefinition;

    public IDataDefinition getDataDefinition() { return dataDefinition; }
    public void setDataDefinition(IDataDefinition value) { dataDefinition = value; }
    public IDatabase getDatabase() { return database; }
    public void setDatabase(IDatabase value) { database = value; }
    public ReportDefinition getReportDefinition() { return reportDefinition; }
    public void setReportDefinition(ReportDefinition value) { reportDefinition = value; }
}
