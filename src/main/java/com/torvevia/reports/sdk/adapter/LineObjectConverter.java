/*
 * Converts a line in the engine's report definition into an SDK LineObject: common report-object
 * properties first through ReportObjectConverter, then line style, thickness and colour, with no
 * fill colour as a box has.
 */
package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.lo;
import com.dranetor.sdk.occa.report.definition.LineObject;

class LineObjectConverter extends BaseAdapter
{
	static LineObjectConverter create(bi reportDefinition)
	{
		return new LineObjectConverter(reportDefinition);
	}

	private LineObjectConverter(bi reportDefinition)
	{
		super(reportDefinition);
	}

	LineObject convert(lo line)
	{
		LineObject sdkLine = new LineObject();
		ReportObjectConverter.populateReportObject(line, sdkLine);
		sdkLine.setLineStyle(EnumConverter.convert(line.lineStyle()));
		sdkLine.setLineThickness(line.lineWidth());
		sdkLine.setLineColor(line.lineColor());
		return sdkLine;
	}
}
