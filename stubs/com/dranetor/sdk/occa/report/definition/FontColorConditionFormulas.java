// Stand-in for the report SDK's condition formulas of a font color.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class FontColorConditionFormulas implements IXMLSerializable
{
    private final Map<FontColorConditionFormulaType, IConditionFormula> formulas = new LinkedHashMap<FontColorConditionFormulaType, IConditionFormula>();
    public IConditionFormula getFormula(FontColorConditionFormulaType type) { return formulas.get(type); }
    public void setFormula(FontColorConditionFormulaType type, IConditionFormula formula) { formulas.put(type, formula); }
}
