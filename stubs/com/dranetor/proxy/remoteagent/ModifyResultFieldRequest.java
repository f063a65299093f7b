// Stand-in for the SDK's request that changes the summary field a chart shows, and optionally its direction.
package com.dranetor.proxy.remoteagent;

public class ModifyResultFieldRequest extends RequestBase
{
    private final Object reportObject, resultField;
    private com.dranetor.sdk.occa.report.definition.SummarizedFieldDirection direction;

    public ModifyResultFieldRequest(Object reportObject, Object resultField) { this.reportObject = reportObject; this.resultField = resultField; }

    public Object getReportObject() { return reportObject; }
    public Object getResultField() { return resultField; }
    public com.dranetor.sdk.occa.report.definition.SummarizedFieldDirection getDirection() { return direction; }
    public void setDirection(com.dranetor.sdk.occa.report.definition.SummarizedFieldDirection value) { direction = value; }
}
