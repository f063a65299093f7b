/*
 * Converts a box in the engine's report definition into an SDK BoxObject: ReportObjectConverter
 * copies the common report-object properties first, then line style (mapped by ordinal),
 * thickness, line colour and fill colour are set.
 */
package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.reportdefinition.al;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.sdk.occa.report.definition.BoxObject;

class BoxObjectConverter extends BaseAdapter
{
	static BoxObjectConverter create(bi reportDefinition)
	{
		return new BoxObjectConverter(reportDefinition);
	}

	private BoxObjectConverter(bi reportDefinition)
	{
		super(reportDefinition);
	}

	BoxObject convert(al box)
	{
		BoxObject sdkBox = new BoxObject();
		ReportObjectConverter.populateReportObject(box, sdkBox);
		sdkBox.setLineStyle(EnumConverter.convert(box.lineStyle()));
		sdkBox.setLineThickness(box.lineWidth());
		sdkBox.setLineColor(box.lineColor());
		sdkBox.setFillColor(box.fillColor());
		return sdkBox;
	}
}
