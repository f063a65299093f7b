/*
 * Turns an engine report into the SDK ReportDocument: a database from its tables, then the data
 * definition, then a report definition of areas, sections and converted report objects. One
 * ReportFinder over the document being built is shared by the data definition builder and the
 * report object converter. A null report gives a wrapper whose result is null.
 */
package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.Table;
import com.dranetor.reports.reportdefinition.a;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.bj;
import com.dranetor.reports.reportdefinition.c3;
import com.dranetor.sdk.occa.report.data.DBField;
import com.dranetor.sdk.occa.report.data.Database;
import com.dranetor.sdk.occa.report.definition.Area;
import com.dranetor.sdk.occa.report.definition.DetailPrintDirection;
import com.dranetor.sdk.occa.report.definition.ReportDefinition;
import com.dranetor.sdk.occa.report.definition.Section;
import com.dranetor.sdk.occa.report.document.ReportDocument;

/**
 * Builds the SDK document the host receives for a report: its database, its data definition and its
 * report definition.
 */
public class ResultWrapper
{
	/**
	 * Null when there was no report to wrap.
	 */
	private final ReportDocument result;

	private ResultWrapper(ReportDocument result)
	{
		this.result = result;
	}

	/**
	 * The options are passed by every caller as 0, which builds the whole document.
	 */
	public static ResultWrapper wrap(bi report, int options) throws CrystalException
	{
		if (report == null)
		{
			return new ResultWrapper(null);
		}
		ReportDocument document = new ReportDocument();
		// The database is set before the ReportFinder is built over this document.
		document.setDatabase(buildDatabase(report, report.tables()));

		// The data definition goes first: the report objects find their fields in it.
		ReportFinder finder = new ReportFinder(document, report.N());
		DataDefinitionBuilder builder = DataDefinitionBuilder.create(report);
		builder.setDataLookup(finder);
		document.setDataDefinition(builder.buildDataDefinition());

		ReportObjectConverter converter = ReportObjectConverter.create(report);
		converter.setDataLookup(finder);
		ReportDefinition definition = new ReportDefinition();
		for (c3 reportArea : report.areas())
		{
			Area area = new Area();
			// The area name is its kind, followed by the group number only when that number is
			// above 0: a kind printing as "GroupHeader" with group 2 gives "GroupHeader 2", and
			// with group 0 just "GroupHeader".
			area.setName(reportArea.kind() + (reportArea.groupNumber() > 0 ? " " + reportArea.groupNumber() : ""));
			for (a reportSection : reportArea.sections())
			{
				Section section = new Section();
				section.setName(reportSection.byte_());
				// The print direction is mapped by ordinal.
				section.setDetailPrintDirection(DetailPrintDirection.from_int(reportSection.direction().ordinal()));
				// A section with no background colour gets a fully transparent colour.
				section.setBackgroundColor(EnumConverter.convert(reportSection.background()));
				// Objects are read by index from 0 to k3() - 1, so the SDK section keeps their
				// order.
				for (int i = 0; i < reportSection.k3(); i++)
				{
					section.getReportObjects().add(converter.convertReportObject(reportSection.aO(i)));
				}
				area.getSections().add(section);
			}
			definition.getAreas().add(area);
		}
		document.setReportDefinition(definition);
		return new ResultWrapper(document);
	}

	public static Database buildDatabase(bi report, java.util.List<Table> tables)
	{
		// Only populateField is used here, so no data lookup is set; each database field gets its
		// three names and its value type.
		ResultFieldAdapter fieldAdapter = ResultFieldAdapter.create(report);
		Database database = new Database();
		for (Table reportTable : tables)
		{
			com.dranetor.sdk.occa.report.data.Table table = new com.dranetor.sdk.occa.report.data.Table();
			table.setName(reportTable.name());
			table.setAlias(reportTable.alias());
			for (bj reportField : reportTable.fields())
			{
				DBField field = new DBField();
				fieldAdapter.populateField(field, reportField);
				table.getDataFields().add(field);
			}
			database.getTables().add(table);
		}
		return database;
	}

	/**
	 * Null when wrap was given no report.
	 */
	public Object getResult()
	{
		return result;
	}
}
