// Stand-in for the report SDK's condition formulas of a border.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class BorderConditionFormulas implements IXMLSerializable
{
    private final Map<BorderConditionFormulaType, IConditionFormula> formulas = new LinkedHashMap<BorderConditionFormulaType, IConditionFormula>();
    public IConditionFormula getFormula(BorderConditionFormulaType type) { return formulas.get(type); }
    public void setFormula(BorderConditionFormulaType type, IConditionFormula formula) { formulas.put(type, formula); }
}
