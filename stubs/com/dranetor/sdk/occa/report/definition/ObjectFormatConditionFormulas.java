// Stand-in for the report SDK's condition formulas of an object format.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectFormatConditionFormulas implements IXMLSerializable
{
    private final Map<ObjectFormatConditionFormulaType, IConditionFormula> formulas = new LinkedHashMap<ObjectFormatConditionFormulaType, IConditionFormula>();
    public IConditionFormula getFormula(ObjectFormatConditionFormulaType type) { return formulas.get(type); }
    public void setFormula(ObjectFormatConditionFormulaType type, IConditionFormula formula) { formulas.put(type, formula); }
}
