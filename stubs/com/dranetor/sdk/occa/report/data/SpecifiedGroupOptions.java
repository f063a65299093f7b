// Stand-in for the report SDK's options of a group by specified values.
package com.dranetor.sdk.occa.report.data;

public class SpecifiedGroupOptions extends GroupOptions implements ISpecifiedGroupOptions
{
    private String unspecifiedValuesName;
    private UnspecifiedValuesType unspecifiedValuesType;
    private Filters specifiedValueFilters;

    public String getUnspecifiedValuesName() { return unspecifiedValuesName; }
    public void setUnspecifiedValuesName(String value) { unspecifiedValuesName = value; }
    public UnspecifiedValuesType getUnspecifiedValuesType() { return unspecifiedValuesType; }
    public void setUnspecifiedValuesType(UnspecifiedValuesType value) { unspecifiedValuesType = value; }
    public Filters getSpecifiedValueFilters() { return specifiedValueFilters; }
    public void setSpecifiedValueFilters(Filters value) { specifiedValueFilters = value; }
}
