// Stand-in for the report SDK's common view of summarizing fields.
package com.dranetor.sdk.occa.report.data;

public interface ISummaryFieldBase extends IField
{
    IField getSummarizedField();
    SummaryOperation getOperation();
    int getOperationParameter();
}
