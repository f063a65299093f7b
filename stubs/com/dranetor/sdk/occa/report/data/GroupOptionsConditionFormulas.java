// Stand-in for the report SDK's condition formulas of group options.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.definition.IConditionFormula;
import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class GroupOptionsConditionFormulas implements IXMLSerializable
{
    private final Map<GroupOptionsConditionFormulaType, IConditionFormula> formulas = new LinkedHashMap<GroupOptionsConditionFormulaType, IConditionFormula>();
    public IConditionFormula getFormula(GroupOptionsConditionFormulaType type) { return formulas.get(type); }
    public void setFormula(GroupOptionsConditionFormulaType type, IConditionFormula formula) { formulas.put(type, formula); }
}
