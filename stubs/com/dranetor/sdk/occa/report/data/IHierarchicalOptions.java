// Stand-in for the report SDK's hierarchical options of a group.
package com.dranetor.sdk.occa.report.data;

public interface IHierarchicalOptions
{
    IField getParentIDField();
    void setParentIDField(IField value);
    int getGroupIndent();
    void setGroupIndent(int value);
}
