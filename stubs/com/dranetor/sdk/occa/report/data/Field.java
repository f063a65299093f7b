// Stand-in for the report SDK's common base of report fields.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.Locale;

public abstract class Field implements IField, IXMLSerializable
{
    private String name;
    private String longName;
    private String formulaForm;
    private FieldValueType type;

    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getLongName() { return longName; }
    public void setLongName(String value) { longName = value; }
    public String getFormulaForm() { return formulaForm; }
    public void setFormulaForm(String value) { formulaForm = value; }
    public FieldValueType getType() { return type; }
    public void setType(FieldValueType value) { type = value; }

    public String getDisplayName(FieldDisplayNameType type, Locale locale)
    {
        if (type == FieldDisplayNameType.shortName) return name;
        if (type == FieldDisplayNameType.fieldName) return longName != null ? longName : name;
        if (type == FieldDisplayNameType.formulaName) return formulaForm;
        return name;
    }
}
