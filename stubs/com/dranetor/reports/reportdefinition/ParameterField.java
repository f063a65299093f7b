// Stand-in for the report engine's parameter field: prompt text and current value.
package com.dranetor.reports.reportdefinition;

public class ParameterField extends jw
{
    private String prompt = "";
    private Object value;

    ParameterField(String name) { super(Kind.PARAMETER, name); }

    public String prompt() { return prompt; }
    public void prompt(String prompt) { this.prompt = prompt; }
    public Object value() { return value; }
    public void value(Object value) { this.value = value; }
}
