package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.f9;
import com.dranetor.reports.reportdefinition.i1;
import com.dranetor.reports.reportdefinition.jw;
import com.dranetor.sdk.occa.report.data.Fields;
import com.dranetor.sdk.occa.report.definition.ChartObject;

/**
 * Converts charts. Call setDataLookup first: the fields a chart is drawn on ("on") and the values it
 * shows ("show") are resolved through dataLookup.
 */
class ChartObjectConverter extends BaseAdapter
{
	static ChartObjectConverter create(bi reportDefinition)
	{
		return new ChartObjectConverter(reportDefinition);
	}

	private ChartObjectConverter(bi reportDefinition)
	{
		super(reportDefinition);
	}

	ChartObject convert(i1 chart) throws CrystalException
	{
		ChartObject sdkChart = new ChartObject();
		ReportObjectConverter.populateReportObject(chart, sdkChart);
		sdkChart.setChartType(chart.chartType());
		addField(sdkChart.getConditionFields(), chart.options().get("on"));
		addField(sdkChart.getDataFields(), chart.options().get("show"));
		return sdkChart;
	}

	/**
	 * A summary need not be a result field of the report, so it is built here like a sort's summary.
	 */
	private void addField(Fields fields, String formulaForm) throws CrystalException
	{
		if (formulaForm == null)
		{
			return;
		}
		jw field = reportDefinition.ao().field(formulaForm);
		if (field instanceof f9)
		{
			ResultFieldAdapter summaryAdapter = ResultFieldAdapter.create(reportDefinition);
			summaryAdapter.setDataLookup(dataLookup);
			fields.add(summaryAdapter.convertField((f9) field));
		}
		else
		{
			fields.add(dataLookup.findField(field));
		}
	}
}
