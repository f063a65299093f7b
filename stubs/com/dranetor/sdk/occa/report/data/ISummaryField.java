// Stand-in for the report SDK's summary field.
package com.dranetor.sdk.occa.report.data;

public interface ISummaryField extends ISummaryFieldBase
{
    boolean isPercentageSummary();
}
