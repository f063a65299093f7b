// Stand-in for the report SDK's parameter field: its prompt text and current value.
package com.dranetor.sdk.occa.report.data;

public class ParameterField extends Field
{
    private String promptText;
    private Object currentValue;

    public String getPromptText() { return promptText; }
    public void setPromptText(String value) { promptText = value; }
    public Object getCurrentValue() { return currentValue; }
    public void setCurrentValue(Object value) { currentValue = value; }
}
