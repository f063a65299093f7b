// Stand-in for the report SDK's report document.
package com.dranetor.sdk.occa.report.document;

import com.dranetor.sdk.occa.report.data.IDataDefinition;
import com.dranetor.sdk.occa.report.data.IDatabase;

public interface IReportDocument
{
    IDataDefinition getDataDefinition();
    void setDataDefinition(IDataDefinition value);
    IDatabase getDatabase();
}
