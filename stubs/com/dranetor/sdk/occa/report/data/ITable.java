// Stand-in for the report SDK's database table of a report.
package com.dranetor.sdk.occa.report.data;

public interface ITable
{
    String getAlias();
    Fields getDataFields();
}
