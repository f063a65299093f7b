// Stand-in for the report SDK's running total field.
package com.dranetor.sdk.occa.report.data;

public class RunningTotalField extends Field implements ISummaryFieldBase
{
    private IField summarizedField;
    private IField secondarySummarizedField;
    private SummaryOperation operation;
    private int operationParameter;
    private RunningTotalResetConditionType resetConditionType;
    private Object resetCondition;
    private RunningTotalEvaluateConditionType evaluateConditionType;
    private Object evaluateCondition;

    public IField getSummarizedField() { return summarizedField; }
    public void setSummarizedField(IField value) { summarizedField = value; }
    public IField getSecondarySummarizedField() { return secondarySummarizedField; }
    public void setSecondarySummarizedField(IField value) { secondarySummarizedField = value; }
    public SummaryOperation getOperation() { return operation; }
    public void setOperation(SummaryOperation value) { operation = value; }
    public int getOperationParameter() { return operationParameter; }
    public void setOperationParameter(int value) { operationParameter = value; }
    public RunningTotalResetConditionType getResetConditionType() { return resetConditionType; }
    public void setResetConditionType(RunningTotalResetConditionType value) { resetConditionType = value; }
    public Object getResetCondition() { return resetCondition; }
    public void setResetCondition(Object value) { resetCondition = value; }
    public RunningTotalEvaluateConditionType getEvaluateConditionType() { return evaluateConditionType; }
    public void setEvaluateConditionType(RunningTotalEvaluateConditionType value) { evaluateConditionType = value; }
    public Object getEvaluateCondition() { return evaluateCondition; }
    public void setEvaluateCondition(Object value) { evaluateCondition = value; }
}
