// Stand-in for the report SDK's options of a group by specified values.
package com.dranetor.sdk.occa.report.data;

public interface ISpecifiedGroupOptions extends IGroupOptions
{
    String getUnspecifiedValuesName();
    void setUnspecifiedValuesName(String value);
    UnspecifiedValuesType getUnspecifiedValuesType();
    void setUnspecifiedValuesType(UnspecifiedValuesType value);
    Filters getSpecifiedValueFilters();
    void setSpecifiedValueFilters(Filters value);
}
