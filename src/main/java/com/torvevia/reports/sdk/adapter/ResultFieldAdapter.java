package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.f9;
import com.dranetor.sdk.occa.report.data.IField;
import com.dranetor.sdk.occa.report.data.SummaryField;

/**
 * Builds the SDK summary field of a summary in the report. Call setDataLookup first, because the
 * summarized field is resolved through dataLookup.
 */
class ResultFieldAdapter extends FieldAdapterBase
{
	static ResultFieldAdapter create(bi reportDefinition)
	{
		return new ResultFieldAdapter(reportDefinition);
	}

	private ResultFieldAdapter(bi reportDefinition)
	{
		super(reportDefinition);
	}

	/**
	 * A summary that summarizes no field has no result field, and null is returned.
	 */
	IField convertField(f9 summary) throws CrystalException
	{
		if (summary.ck() == null)
		{
			return null;
		}
		SummaryField sdkField = new SummaryField();
		populateField(sdkField, summary);
		sdkField.setSummarizedField(dataLookup.findField(summary.ck()));
		sdkField.setOperation(EnumConverter.toSummaryOperation(summary.cc()));
		sdkField.setOperationParameter(summary.ci());
		sdkField.setPercentageSummary(summary.cj());
		return sdkField;
	}
}
