// Stand-in for the report engine's message resources factory: looks a key up in a resource bundle and formats its arguments.
package com.dranetor.reports.common;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class CrystalResourcesFactory
{
    private final String baseName;

    public CrystalResourcesFactory(String baseName)
    {
        this.baseName = baseName;
    }

    public String getString(String key, Locale locale, Object[] arguments)
    {
        String pattern = ResourceBundle.getBundle(baseName, locale == null ? Locale.getDefault() : locale).getString(key);
        return arguments == null ? pattern : MessageFormat.format(pattern, arguments);
    }
}
