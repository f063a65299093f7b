// Stand-in for the report SDK's sort of a report.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;

public class Sort implements ISort, IXMLSerializable
{
    private SortDirection direction;
    private IField sortField;

    public SortDirection getDirection() { return direction; }
    public void setDirection(SortDirection value) { direction = value; }
    public IField getSortField() { return sortField; }
    public void setSortField(IField value) { sortField = value; }
}
