// Stand-in for the SDK's a request that checks a formula (newer form).
package com.dranetor.proxy.remoteagent;

import com.dranetor.sdk.occa.report.formulaservice.FormulaValueType;

public class CheckFormulaNewRequest extends RequestBase
{
    private String text;
    private FormulaValueType valueType;

    public String getText() { return text; }
    public void setText(String value) { text = value; }
    public FormulaValueType getValueType() { return valueType; }
    public void setValueType(FormulaValueType value) { valueType = value; }
}
