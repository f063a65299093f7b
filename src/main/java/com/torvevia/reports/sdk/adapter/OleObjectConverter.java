/*
 * Converts an OLE object in the report definition into an SDK OleObject: ReportObjectConverter
 * copies the common report-object properties and only the OLE class is added.
 */
package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.kf;
import com.dranetor.sdk.occa.report.definition.OleObject;

class OleObjectConverter extends BaseAdapter
{
	static OleObjectConverter create(bi reportDefinition)
	{
		return new OleObjectConverter(reportDefinition);
	}

	private OleObjectConverter(bi reportDefinition)
	{
		super(reportDefinition);
	}

	OleObject convert(kf oleObject)
	{
		OleObject sdkObject = new OleObject();
		ReportObjectConverter.populateReportObject(oleObject, sdkObject);
		sdkObject.setOleClass(oleObject.oleClass());
		return sdkObject;
	}
}
