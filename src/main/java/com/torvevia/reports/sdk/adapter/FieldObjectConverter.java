package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.common.value.j;
import com.dranetor.reports.reportdefinition.FieldFormat;
import com.dranetor.reports.reportdefinition.ReportObjectProperties;
import com.dranetor.reports.reportdefinition.ju;
import com.dranetor.sdk.occa.report.definition.FieldObject;
import com.dranetor.sdk.occa.report.lib.PropertyBag;

/**
 * Converts field objects and the field formats of fields shown in objects and paragraphs.
 */
class FieldObjectConverter
{
	private FieldObjectConverter()
	{
	}

	static FieldObject convertFieldObject(ju fieldObject, FieldObject sdkObject)
	{
		ReportObjectConverter.populateReportObject(fieldObject, sdkObject);
		sdkObject.setDataSourceName(fieldObject.fr().getFormulaForm());
		sdkObject.setFontColor(ReportObjectConverter.convertFontColor(fieldObject.fB()));
		PropertyBag format = convertFieldFormat(fieldObject.a1(), fieldObject.gJ(), fieldObject.fr().bp());
		format.putAll(fieldObject.options());
		sdkObject.setFieldFormat(format);
		return sdkObject;
	}

	/**
	 * Numbers and currencies carry their decimals, separator and symbol; dates and times their
	 * pattern. Every format carries the value type and the alignment of the object that shows it.
	 */
	static PropertyBag convertFieldFormat(FieldFormat format, ReportObjectProperties objectProperties, j valueType)
	{
		PropertyBag bag = new PropertyBag();
		bag.put("ValueType", EnumConverter.toFieldValueType(valueType));
		bag.put("HorizontalAlignment", EnumConverter.convert(objectProperties.cY()));
		if (format == null)
		{
			return bag;
		}
		if (valueType == j.f || valueType == j.J || valueType == j.char_)
		{
			bag.put("Pattern", format.pattern());
		}
		else
		{
			bag.put("NumberOfDecimalPlaces", format.decimals());
			bag.put("ThousandsSeparator", format.thousands());
			bag.put("CurrencySymbol", format.currency());
		}
		return bag;
	}
}
