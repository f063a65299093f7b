// Stand-in for the report SDK's chart object: its type, the fields it is drawn on and the values it shows.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.data.Fields;

public class ChartObject extends ReportObject
{
    private String chartType;
    private final Fields conditionFields = new Fields();
    private final Fields dataFields = new Fields();

    public String getChartType() { return chartType; }
    public void setChartType(String value) { chartType = value; }
    public Fields getConditionFields() { return conditionFields; }
    public Fields getDataFields() { return dataFields; }
}
