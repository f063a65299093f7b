// Stand-in for the report SDK's group of a report.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;

public class Group implements IGroup, IXMLSerializable
{
    private IField conditionField;
    private IGroupOptions options;

    public IField getConditionField() { return conditionField; }
    public void setConditionField(IField value) { conditionField = value; }
    public IGroupOptions getOptions() { return options; }
    public void setOptions(IGroupOptions value) { options = value; }
}
