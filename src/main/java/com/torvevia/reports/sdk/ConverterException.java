package com.torvevia.reports.sdk;

import com.dranetor.reports.common.CrystalResourcesFactory;

/**
 * Thrown by the adapter package when a report part cannot be converted to its SDK form.
 */
public class ConverterException extends ReportSdkException
{
    public ConverterException(CrystalResourcesFactory resourceFactory, String key, Object argument)
    {
        super(resourceFactory, key, argument);
    }

    public ConverterException(CrystalResourcesFactory resourceFactory, String key, int errorCode)
    {
        super(resourceFactory, key, errorCode);
    }
}
