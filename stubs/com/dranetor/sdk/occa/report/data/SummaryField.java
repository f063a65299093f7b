// Stand-in for the report SDK's summary field.
package com.dranetor.sdk.occa.report.data;

public class SummaryField extends Field implements ISummaryField
{
    private IField summarizedField;
    private boolean percentageSummary;
    private SummaryOperation operation;
    private int operationParameter;

    public IField getSummarizedField() { return summarizedField; }
    public void setSummarizedField(IField value) { summarizedField = value; }
    public boolean isPercentageSummary() { return percentageSummary; }
    public void setPercentageSummary(boolean value) { percentageSummary = value; }
    public SummaryOperation getOperation() { return operation; }
    public void setOperation(SummaryOperation value) { operation = value; }
    public int getOperationParameter() { return operationParameter; }
    public void setOperationParameter(int value) { operationParameter = value; }
}
