package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.reportdefinition.ParameterField;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.sdk.occa.report.data.Fields;

/**
 * Builds the SDK parameter fields of the report, with their prompt text and current value.
 */
public class ParameterFieldBuilder extends FieldAdapterBase
{
	/**
	 * When true, only the parameters that still need a value are built.
	 */
	private final boolean missingValuesOnly;

	public static ParameterFieldBuilder create(bi reportDefinition, boolean missingValuesOnly)
	{
		return new ParameterFieldBuilder(reportDefinition, missingValuesOnly);
	}

	private ParameterFieldBuilder(bi reportDefinition, boolean missingValuesOnly)
	{
		super(reportDefinition);
		this.missingValuesOnly = missingValuesOnly;
	}

	public Fields buildParameterFields()
	{
		Fields fields = new Fields();
		for (ParameterField parameter : reportDefinition.ao().parameters())
		{
			if (missingValuesOnly && parameter.value() != null)
			{
				continue;
			}
			com.dranetor.sdk.occa.report.data.ParameterField sdkField = new com.dranetor.sdk.occa.report.data.ParameterField();
			populateField(sdkField, parameter);
			sdkField.setPromptText(parameter.prompt());
			sdkField.setCurrentValue(parameter.value());
			fields.add(sdkField);
		}
		return fields;
	}
}
