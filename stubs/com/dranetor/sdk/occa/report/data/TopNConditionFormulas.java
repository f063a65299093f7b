// Stand-in for the report SDK's condition formulas of a top-N sort.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.definition.IConditionFormula;
import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class TopNConditionFormulas implements IXMLSerializable
{
    private final Map<TopNConditionFormulaType, IConditionFormula> formulas = new LinkedHashMap<TopNConditionFormulaType, IConditionFormula>();
    public IConditionFormula getFormula(TopNConditionFormulaType type) { return formulas.get(type); }
    public void setFormula(TopNConditionFormulaType type, IConditionFormula formula) { formulas.put(type, formula); }
}
