// Stand-in for the report SDK's OLAP grid object.
package com.dranetor.sdk.occa.report.definition;

public interface IOlapGridObject extends IReportObject
{
}
