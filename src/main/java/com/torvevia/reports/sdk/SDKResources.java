package com.torvevia.reports.sdk;

import com.dranetor.reports.common.CrystalResourcesFactory;

/**
 * The same message resources as MessageBundle, under the name the adapter package uses.
 */
public class SDKResources
{
    public static CrystalResourcesFactory getDefault()
    {
        return MessageBundle.getResourcesFactory();
    }
}
