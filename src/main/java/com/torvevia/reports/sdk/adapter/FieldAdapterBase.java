package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.jw;
import com.dranetor.sdk.occa.report.data.Field;

/**
 * Base of the adapters that build SDK fields: copies the names and the value type every field has.
 */
abstract class FieldAdapterBase extends BaseAdapter
{
	FieldAdapterBase(bi reportDefinition)
	{
		super(reportDefinition);
	}

	/**
	 * The short name, the field name and the formula name become the SDK field's three display names.
	 */
	void populateField(Field sdkField, jw field)
	{
		sdkField.setName(field.bk());
		sdkField.setLongName(field.bh());
		sdkField.setFormulaForm(field.getFormulaForm());
		sdkField.setType(EnumConverter.toFieldValueType(field.bp()));
	}
}
