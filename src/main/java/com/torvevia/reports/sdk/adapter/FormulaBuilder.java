/*
 * Reads the report's field definitions through reportDefinition.ao() and builds SDK forms of its
 * formulas, SQL expressions, record and group filters and custom functions. The instance methods
 * build whole collections from the report held by the base class. The static helpers convert a
 * single engine formula and are reused for filters and for the named values of a group. Syntax and
 * null treatment are mapped through EnumConverter by ordinal.
 */
package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.reportdefinition.CustomFunction;
import com.dranetor.reports.reportdefinition.FormulaField;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.df;
import com.dranetor.reports.reportdefinition.fv;
import com.dranetor.sdk.occa.report.data.CustomFunctions;
import com.dranetor.sdk.occa.report.data.DataConditionFormula;
import com.dranetor.sdk.occa.report.data.Fields;
import com.dranetor.sdk.occa.report.data.IDataConditionFormula;
import com.dranetor.sdk.occa.report.definition.IConditionFormula;
import com.dranetor.sdk.occa.report.lib.PropertyBag;

/**
 * Builds the SDK forms of the report's formulas: formula fields, filters, custom functions and
 * condition formulas.
 */
class FormulaBuilder extends FieldAdapterBase
{
	static FormulaBuilder create(bi reportDefinition)
	{
		return new FormulaBuilder(reportDefinition);
	}

	private FormulaBuilder(bi reportDefinition)
	{
		super(reportDefinition);
	}

	Fields buildFormulaFields()
	{
		Fields fields = new Fields();
		fv definitions = reportDefinition.ao();
		// Formulas come first, then SQL expressions, so the returned Fields keeps that order and
		// both become SDK FormulaFields; List.of throws if either list is null.
		for (java.util.List<FormulaField> list : java.util.List.of(definitions.formulas(), definitions.sqlExpressions()))
		for (FormulaField formula : list)
		{
			com.dranetor.sdk.occa.report.data.FormulaField sdkField = new com.dranetor.sdk.occa.report.data.FormulaField();
			// Names and value type come from the shared base, and the formula text, syntax and
			// null treatment are added on top.
			populateField(sdkField, formula);
			sdkField.setText(formula.text());
			sdkField.setSyntax(EnumConverter.toFormulaSyntax(formula.formula().ea()));
			sdkField.setFormulaNullTreatment(EnumConverter.toFormulaNullTreatment(formula.formula().dT()));
			fields.add(sdkField);
		}
		return fields;
	}

	/**
	 * The group filter when groupFilter is true, else the record filter; null when the report has none.
	 */
	IDataConditionFormula buildFilter(boolean groupFilter)
	{
		fv fields = reportDefinition.ao();
		String text = groupFilter ? fields.groupFilter() : fields.recordFilter();
		// Null text and empty text both give null rather than an empty condition formula; any
		// other text is wrapped in a new df and converted.
		return text == null || text.length() == 0 ? null : createConditionFormula(new df(text));
	}

	CustomFunctions buildCustomFunctions()
	{
		CustomFunctions functions = new CustomFunctions();
		for (CustomFunction function : reportDefinition.ao().customFunctions())
		{
			com.dranetor.sdk.occa.report.data.CustomFunction sdkFunction = new com.dranetor.sdk.occa.report.data.CustomFunction();
			sdkFunction.setName(function.name());
			sdkFunction.setText(function.text());
			// Custom functions get a syntax but, unlike formula fields, no null treatment.
			sdkFunction.setSyntax(EnumConverter.toFormulaSyntax(function.formula().ea()));
			functions.add(sdkFunction);
		}
		return functions;
	}

	static IConditionFormula convertConditionFormula(df formula)
	{
		return createConditionFormula(formula);
	}

	/**
	 * No formula in the report gives no condition formula (null).
	 */
	static IDataConditionFormula createConditionFormula(df formula)
	{
		// Callers such as createValueFilter rely on this null passing through unchanged.
		if (formula == null)
		{
			return null;
		}
		IDataConditionFormula sdkFormula = new DataConditionFormula();
		sdkFormula.setText(formula.dU());
		sdkFormula.setSyntax(EnumConverter.toFormulaSyntax(formula.ea()));
		sdkFormula.setFormulaNullTreatment(EnumConverter.toFormulaNullTreatment(formula.dT()));
		return sdkFormula;
	}

	/**
	 * A named value of a group by specified values: its name and the formula that selects its records.
	 */
	static Object createValueFilter(String name, df formula)
	{
		// The "Formula" entry holds null when formula is null.
		PropertyBag filter = new PropertyBag();
		filter.put("Name", name);
		filter.put("Formula", createConditionFormula(formula));
		return filter;
	}
}
