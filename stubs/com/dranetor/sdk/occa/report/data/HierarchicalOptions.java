// Stand-in for the report SDK's hierarchical options of a group.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;

public class HierarchicalOptions implements IHierarchicalOptions, IXMLSerializable
{
    private IField parentIDField;
    private int groupIndent;

    public IField getParentIDField() { return parentIDField; }
    public void setParentIDField(IField value) { parentIDField = value; }
    public int getGroupIndent() { return groupIndent; }
    public void setGroupIndent(int value) { groupIndent = value; }
}
