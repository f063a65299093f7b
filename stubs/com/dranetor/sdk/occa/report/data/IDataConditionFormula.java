// Stand-in for the report SDK's condition formula of data objects.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.definition.IConditionFormula;

public interface IDataConditionFormula extends IConditionFormula
{
    FormulaNullTreatment getFormulaNullTreatment();
    void setFormulaNullTreatment(FormulaNullTreatment value);
}
