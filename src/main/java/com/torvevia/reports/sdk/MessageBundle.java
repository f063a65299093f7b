/*
 * Builds one resource factory over the adapter's Messages bundle when the class loads, and both
 * accessors hand out that same shared instance.
 */
package com.torvevia.reports.sdk;

import com.dranetor.reports.common.CrystalResourcesFactory;

/**
 * The adapter's message resources (Messages.properties beside this class).
 */
public class MessageBundle
{
    private static final CrystalResourcesFactory resources =
        new CrystalResourcesFactory("com.torvevia.reports.sdk.Messages");

    public static CrystalResourcesFactory getResourcesFactory()
    {
        return resources;
    }

    public static CrystalResourcesFactory getInstance()
    {
        return resources;
    }
}
