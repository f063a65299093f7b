// Stand-in for the report SDK's group of a report.
package com.dranetor.sdk.occa.report.data;

public interface IGroup
{
    IField getConditionField();
    void setConditionField(IField value);
    IGroupOptions getOptions();
    void setOptions(IGroupOptions value);
}
