// Stand-in for the report SDK's options of a group on a date field.
package com.dranetor.sdk.occa.report.data;

public class DateGroupOptions extends GroupOptions implements IDateGroupOptions
{
    private DateCondition dateCondition;

    public DateCondition getDateCondition() { return dateCondition; }
    public void setDateCondition(DateCondition value) { dateCondition = value; }
}
