// Stand-in for the report SDK's formula field: its text and syntax.
package com.dranetor.sdk.occa.report.data;

public class FormulaField extends Field
{
    private String text;
    private FormulaSyntax syntax;
    private FormulaNullTreatment formulaNullTreatment;

    public String getText() { return text; }
    public void setText(String value) { text = value; }
    public FormulaSyntax getSyntax() { return syntax; }
    public void setSyntax(FormulaSyntax value) { syntax = value; }
    public FormulaNullTreatment getFormulaNullTreatment() { return formulaNullTreatment; }
    public void setFormulaNullTreatment(FormulaNullTreatment value) { formulaNullTreatment = value; }
}
