// Stand-in for the SDK's request that changes the summary field a chart shows.
package com.dranetor.proxy.remoteagent;

public class ModifyResultFieldRequest extends RequestBase
{
    private final Object reportObject, resultField;

    public ModifyResultFieldRequest(Object reportObject, Object resultField) { this.reportObject = reportObject; this.resultField = resultField; }

    public Object getReportObject() { return reportObject; }
    public Object getResultField() { return resultField; }
}
