// Stand-in for the report SDK's options of a group by specified values on a date field.
package com.dranetor.sdk.occa.report.data;

public class SpecifiedDateGroupOptions extends SpecifiedGroupOptions implements IDateGroupOptions
{
    private DateCondition dateCondition;

    public DateCondition getDateCondition() { return dateCondition; }
    public void setDateCondition(DateCondition value) { dateCondition = value; }
}
