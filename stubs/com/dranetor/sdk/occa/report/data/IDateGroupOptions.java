// Stand-in for the report SDK's options of a group on a date field.
package com.dranetor.sdk.occa.report.data;

public interface IDateGroupOptions extends IGroupOptions
{
    DateCondition getDateCondition();
    void setDateCondition(DateCondition value);
}
