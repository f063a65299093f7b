// Stand-in for the report SDK's keyed bag of request and result values.
package com.dranetor.sdk.occa.report.lib;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.LinkedHashMap;

public class PropertyBag extends LinkedHashMap<Object, Object> implements IXMLSerializable
{
    public PropertyBag() { }

    public String getStringValue(Object key)
    {
        Object value = get(key);
        return value == null ? null : String.valueOf(value);
    }

    public boolean getBooleanValue(Object key)
    {
        Object value = get(key);
        if (value == null) return false;
        if (value instanceof Boolean) return ((Boolean) value).booleanValue();
        return Boolean.parseBoolean(String.valueOf(value).trim());
    }
}
