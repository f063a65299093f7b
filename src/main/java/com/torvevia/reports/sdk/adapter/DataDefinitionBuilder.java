/*
 * Assembles an IDataDefinition for a report definition by running one builder after another:
 * parameter fields, formula fields, groups, running totals, the fields used by report objects,
 * group and record sorts, record and group filters, then custom functions. The builders that
 * accept the shared dataLookup get it before they run. Between steps the partly filled definition
 * is registered with that lookup again, so each later step works against what is already set.
 */
package com.torvevia.reports.sdk.adapter;

import com.torvevia.reports.sdk.ConverterException;
import com.torvevia.reports.sdk.SDKResources;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.br;
import com.dranetor.reports.reportdefinition.c3;
import com.dranetor.reports.reportdefinition.f9;
import com.dranetor.reports.reportdefinition.fv;
import com.dranetor.reports.reportdefinition.jw;
import com.dranetor.reports.reportdefinition.lq;
import com.dranetor.sdk.occa.report.data.DataDefinition;
import com.dranetor.sdk.occa.report.data.Fields;
import com.dranetor.sdk.occa.report.data.IDataDefinition;
import com.dranetor.sdk.occa.report.data.IField;

import java.util.ArrayList;
import java.util.List;

class DataDefinitionBuilder extends BaseAdapter
{
	/**
	 * Factory method
	 */
	static DataDefinitionBuilder create(bi reportDefinition)
	{
		return new DataDefinitionBuilder(reportDefinition);
	}

	private DataDefinitionBuilder(bi reportDefinition)
	{
		super(reportDefinition);
	}

	/**
	 * Use the supplied report definition to construct an {@link IDataDefinition}.
	 * @return The newly created data definition.
	 */
	IDataDefinition buildDataDefinition() throws CrystalException
	{
		IDataDefinition dataDef = new DataDefinition();

		// parameter fields
		ParameterFieldBuilder pfb = ParameterFieldBuilder.create(reportDefinition, false);
		pfb.setDataLookup(this.dataLookup);
		dataDef.setParameterFields(pfb.buildParameterFields());
		// Gives the lookup the definition as it now stands, before the group, running-total and
		// sort builders that share this lookup run. The call is repeated after later steps, so the
		// lookup keeps pointing at this one growing object.
		dataLookup.setDataDefinition(dataDef);

		// formula fields
		FormulaBuilder ffb = FormulaBuilder.create(reportDefinition);
		dataDef.setFormulaFields(ffb.buildFormulaFields());
		dataLookup.setDataDefinition(dataDef);

		// groups
		GroupAdapter gb = GroupAdapter.create(reportDefinition);
		gb.setDataLookup(this.dataLookup);
		dataDef.setGroups(gb.buildGroups());
		dataLookup.setDataDefinition(dataDef);

		// running totals
		RunningTotalAdapter rts = RunningTotalAdapter.create(reportDefinition);
		rts.setDataLookup(this.dataLookup);
		dataDef.setRunningTotalFields(rts.buildRunningTotalFields());

		// fields referenced by the report objects
		dataDef.setResultFields(collectFields(reportDefinition, this.dataLookup));
		// Result fields are collected only after parameters, formulas, groups and running totals
		// are in place, because collectFields resolves fields through this same lookup.
		dataLookup.setDataDefinition(dataDef);
		
		SortAdapter sorts = SortAdapter.create(reportDefinition);
		sorts.setDataLookup(dataLookup);
		
		dataDef.setGroupSorts(sorts.buildGroupSorts());
		dataDef.setRecordSorts(sorts.buildRecordSorts());
		dataLookup.setDataDefinition(dataDef);
		// The flag picks which filter the reused formula builder returns: false feeds the record
		// filter and true feeds the group filter.
		dataDef.setRecordFilter(ffb.buildFilter(false));
		dataDef.setGroupFilter(ffb.buildFilter(true));
		dataLookup.setDataDefinition(dataDef);
		ffb.buildCustomFunctions().copyTo(dataDef.getCustomFunctions(), true);
		dataLookup.setDataDefinition(dataDef);
		return dataDef;
	}

	/**
	 * Returns each distinct field used by objects for which gg() or fU() is true, in the order the
	 * objects are met. Sections are visited in this order: rpfObjs eE(), o1() eE() if int_(), each
	 * group's eE() by ascending index, oX(), each group's e4() by ascending index again, o1() e4()
	 * if int_(), and rpfObjs e4(). With groupCount 2 and int_() true, that is nine sections; with
	 * int_() false it is seven.
	 */
	private Fields collectFields(bi reportDefinition, ReportFinder lookup)
	throws CrystalException
	{
		Fields fields = new Fields();
		fv rfields = reportDefinition.ao();
		List<c3> sections = new ArrayList<c3>();

		lq.b rpfObjs = rfields.pC();
		sections.add(rpfObjs.eE());

		if (reportDefinition.int_())
		{
			sections.add(rfields.o1().eE());
		}

		int groupCount = rfields.oT();
		for (int x=0;x<groupCount;x++)
		{
			sections.add(rfields.bB(x).eE());
		}

		sections.add(rfields.oX().eE());

		for (int x=0;x<groupCount;x++)
		{
			sections.add(rfields.bB(x).e4());
		}

		if (reportDefinition.int_())
		{
			sections.add(rfields.o1().e4());
		}

		sections.add(rpfObjs.e4());

		ResultFieldAdapter resultFieldAdapter = ResultFieldAdapter.create(reportDefinition);
		resultFieldAdapter.setDataLookup(dataLookup);

		// fields already converted by the adapter
		List<f9> dataRecordFields = new ArrayList<f9>();

		for (c3 section : sections)
		{
			for(int x=0,areaCount=section.ll(); x<areaCount; ++x)
			{
				com.dranetor.reports.reportdefinition.a area = section.a2(x);
				for(int y=0,objCount=area.k3(); y<objCount; y++)
				{
					br reportObject = area.aO(y);

					// only objects that reference a field
					if (reportObject.gg() || reportObject.fU())
					{
						jw field = reportObject.fr();
						IField newField = null;

						// Fields passing any of these five tests are looked up, not converted. A
						// field the lookup cannot resolve stops the whole build with a
						// FieldNotFound ConverterException carrying the field's bU() text.
						if (field.br() || field.bc() || field.bO() || field.bi() || field.bE())
						{
							newField = lookup.findField(field);
							if (newField == null)
							{
								String[] params = new String[] { field.bU() };
								throw new ConverterException(SDKResources.getDefault(), "FieldNotFound", params);

							}
						}
						else if(field.a8())
						{
							// check it's not already been included
							if (!dataRecordFields.contains(field))
							{
								// Each a8() field is converted at most once. dataRecordFields,
								// checked with List.contains and so with equals, holds every field
								// already converted. A null result is skipped and not recorded, so
								// a later object with the same field tries the conversion again.
								newField = resultFieldAdapter.convertField((f9) field);
								if (newField == null)
								{
									// no result field for it, so don't add it
									continue;
								}

								dataRecordFields.add((f9) field);
							}
							else continue;
						}
						else
						{
							continue;
						}

						// make sure it hasn't already been added
						if (fields.indexOf(newField) == -1)
						{
							// indexOf keeps duplicates out, for example when two objects share a
							// field that the lookup resolves to the same IField.
							fields.add(newField);
						}
					}
				}
			}
		}

		return fields;
	}
}
