// Stand-in for the report SDK's condition formula.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.data.FormulaSyntax;

public interface IConditionFormula
{
    String getText();
    void setText(String value);
    FormulaSyntax getSyntax();
    void setSyntax(FormulaSyntax value);
}
