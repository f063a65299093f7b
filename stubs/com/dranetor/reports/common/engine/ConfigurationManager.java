// Stand-in for the report engine's settings manager: reads reportengine.properties from the class path.
package com.dranetor.reports.common.engine;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class ConfigurationManager
{
    private final Properties settings = new Properties();

    ConfigurationManager()
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null)
            loader = ConfigurationManager.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream("reportengine.properties"))
        {
            if (in != null)
                settings.load(in);
        }
        catch (IOException e)
        {
            settings.clear();
        }
    }

    public String getString(String key) { return settings.getProperty(key); }
}
