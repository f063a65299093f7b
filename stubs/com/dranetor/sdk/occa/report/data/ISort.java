// Stand-in for the report SDK's sort of a report.
package com.dranetor.sdk.occa.report.data;

public interface ISort
{
    SortDirection getDirection();
    void setDirection(SortDirection value);
    IField getSortField();
    void setSortField(IField value);
}
