// Stand-in for the report SDK's data definition of a report.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;

public class DataDefinition implements IDataDefinition, IXMLSerializable
{
    private Fields parameterFields;
    private Fields formulaFields;
    private Groups groups;
    private Fields runningTotalFields;
    private Fields resultFields;
    private Sorts groupSorts;
    private Sorts recordSorts;
    private Object recordFilter;
    private Object groupFilter;

    public Fields getParameterFields() { return parameterFields; }
    public void setParameterFields(Fields value) { parameterFields = value; }
    public Fields getFormulaFields() { return formulaFields; }
    public void setFormulaFields(Fields value) { formulaFields = value; }
    public Groups getGroups() { return groups; }
    public void setGroups(Groups value) { groups = value; }
    public Fields getRunningTotalFields() { return runningTotalFields; }
    public void setRunningTotalFields(Fields value) { runningTotalFields = value; }
    public Fields getResultFields() { return resultFields; }
    public void setResultFields(Fields value) { resultFields = value; }
    public Sorts getGroupSorts() { return groupSorts; }
    public void setGroupSorts(Sorts value) { groupSorts = value; }
    public Sorts getRecordSorts() { return recordSorts; }
    public void setRecordSorts(Sorts value) { recordSorts = value; }
    public Object getRecordFilter() { return recordFilter; }
    public void setRecordFilter(Object value) { recordFilter = value; }
    public Object getGroupFilter() { return groupFilter; }
    public void setGroupFilter(Object value) { groupFilter = value; }

    private final CustomFunctions customFunctions = new CustomFunctions();
    public CustomFunctions getCustomFunctions() { return customFunctions; }
}
