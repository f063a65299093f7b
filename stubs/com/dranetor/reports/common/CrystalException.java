// Stand-in for the report engine's base exception: a resource key with arguments, or a plain engine message.
package com.dranetor.reports.common;

import java.util.Locale;

public class CrystalException extends Exception
{
    private CrystalResourcesFactory resources;
    private String key;
    private Object[] arguments;

    public CrystalException(CrystalResourcesFactory resources, String key)
    {
        this(resources, key, null, null);
    }

    public CrystalException(CrystalResourcesFactory resources, String key, Throwable cause)
    {
        this(resources, key, null, cause);
    }

    public CrystalException(CrystalResourcesFactory resources, String key, Object argument)
    {
        this(resources, key, argument, null);
    }

    public CrystalException(CrystalResourcesFactory resources, String key, Object argument, Throwable cause)
    {
        super(key, cause);
        this.resources = resources;
        this.key = key;
        this.arguments = argument == null ? null : argument instanceof Object[] ? (Object[]) argument : new Object[] { argument };
    }

    public CrystalException(CrystalException exception)
    {
        super(exception.getMessage(), exception);
        this.resources = exception.resources;
        this.key = exception.key;
        this.arguments = exception.arguments;
    }

    public CrystalException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public String getLocalizedMessage(Locale locale)
    {
        return resources == null ? getMessage() : resources.getString(key, locale, arguments);
    }

    public String getLocalizedMessage()
    {
        return getLocalizedMessage(Locale.getDefault());
    }
}
