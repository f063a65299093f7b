// Stand-in for the report SDK's OLAP grid object.
package com.dranetor.sdk.occa.report.definition;

public class OlapGridObject extends ReportObject implements IOlapGridObject
{
    public OlapGridObject() { }
}
