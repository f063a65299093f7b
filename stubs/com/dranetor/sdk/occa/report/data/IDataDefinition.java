// Stand-in for the report SDK's data definition of a report.
package com.dranetor.sdk.occa.report.data;

public interface IDataDefinition
{
    Fields getParameterFields();
    void setParameterFields(Fields value);
    Fields getFormulaFields();
    void setFormulaFields(Fields value);
    Groups getGroups();
    void setGroups(Groups value);
    Fields getRunningTotalFields();
    void setRunningTotalFields(Fields value);
    Fields getResultFields();
    void setResultFields(Fields value);
    Sorts getGroupSorts();
    void setGroupSorts(Sorts value);
    Sorts getRecordSorts();
    void setRecordSorts(Sorts value);
    Object getRecordFilter();
    void setRecordFilter(Object value);
    Object getGroupFilter();
    void setGroupFilter(Object value);
    CustomFunctions getCustomFunctions();
}
