// Stand-in for the report SDK's list of fields.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;
import java.util.Locale;

public class Fields extends ArrayList<IField> implements IXMLSerializable
{
    public IField getField(int index) { return get(index); }

    public IField findField(String name, FieldDisplayNameType type, Locale locale)
    {
        for (IField field : this)
        {
            String displayName = field.getDisplayName(type, locale);
            if (name == null ? displayName == null : name.equalsIgnoreCase(displayName)) return field;
        }
        return null;
    }
}
