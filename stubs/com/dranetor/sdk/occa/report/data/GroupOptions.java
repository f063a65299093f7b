// Stand-in for the report SDK's options of a group.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;

public class GroupOptions implements IGroupOptions, IXMLSerializable
{
    private GroupOptionsConditionFormulas conditionFormulas;
    private IHierarchicalOptions hierarchicalOptions;

    public GroupOptionsConditionFormulas getConditionFormulas() { return conditionFormulas; }
    public void setConditionFormulas(GroupOptionsConditionFormulas value) { conditionFormulas = value; }
    public IHierarchicalOptions getHierarchicalOptions() { return hierarchicalOptions; }
    public void setHierarchicalOptions(IHierarchicalOptions value) { hierarchicalOptions = value; }
}
