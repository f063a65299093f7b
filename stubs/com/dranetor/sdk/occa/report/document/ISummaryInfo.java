// Stand-in for the report SDK's summary information of a report.
package com.dranetor.sdk.occa.report.document;

public interface ISummaryInfo
{
}
