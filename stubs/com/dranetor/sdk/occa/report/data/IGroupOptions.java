// Stand-in for the report SDK's options of a group.
package com.dranetor.sdk.occa.report.data;

public interface IGroupOptions
{
    GroupOptionsConditionFormulas getConditionFormulas();
    void setConditionFormulas(GroupOptionsConditionFormulas value);
    IHierarchicalOptions getHierarchicalOptions();
    void setHierarchicalOptions(IHierarchicalOptions value);
}
