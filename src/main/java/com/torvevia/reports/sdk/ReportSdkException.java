/*
 * Extends the Crystal exception, built from a resource factory and message key with an optional
 * argument and cause, with an integer report SDK error code. The constructors without an errorCode
 * parameter leave the code at 0. toReportSDKException treats 0 as unset and substitutes a fixed
 * fallback code, then builds a ReportSDKException whose message is localized for the given locale
 * and whose cause is this exception.
 */
package com.torvevia.reports.sdk;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.CrystalResourcesFactory;
import com.dranetor.sdk.occa.report.lib.ReportSDKException;

import java.util.Locale;

/**
 * Crystal exception that carries an optional report SDK error code.
 */
public class ReportSdkException extends CrystalException
{
    /**
     * Java initializes this to 0, so an explicit 0 and an unset code look the same, and both get
     * the fallback on conversion.
     */
    private int errorCode;

    public ReportSdkException(CrystalResourcesFactory resourceFactory, String key)
    {
        super(resourceFactory, key);
    }

    public ReportSdkException(CrystalResourcesFactory resourceFactory,
                              String key,
                              Throwable cause
                              )
    {
        super(resourceFactory, key, cause);
    }

    public ReportSdkException(CrystalResourcesFactory resourceFactory,
                              String key,
                              Object argument)
    {
        super(resourceFactory, key, argument);
    }

    public ReportSdkException(CrystalResourcesFactory resourceFactory,
                              String key,
                              Object argument,
                              Throwable cause)
    {
        super(resourceFactory, key, argument, cause);
    }

    public ReportSdkException(CrystalResourcesFactory resourceFactory,
                              String key,
                              int errorCode
                              )
    {
        super(resourceFactory, key);
        this.errorCode = errorCode;
    }

    public ReportSdkException(CrystalResourcesFactory resourceFactory,
                              String key,
                              Throwable cause,
                              int errorCode
                              )
    {
        super(resourceFactory, key, cause);
        this.errorCode = errorCode;
    }

    public ReportSdkException(CrystalResourcesFactory resourceFactory,
                              String key,
                              Object argument,
                              int errorCode
                              )
    {
        super(resourceFactory, key, argument);
        this.errorCode = errorCode;
    }

    /**
     * ReportLoader uses this form, passing the report path or the underlying message as argument,
     * the caught exception as cause, and -2147215356 as code.
     */
    public ReportSdkException(CrystalResourcesFactory resourceFactory,
                              String key,
                              Object argument,
                              Throwable cause,
                              int errorCode
                              )
    {
        super(resourceFactory, key, argument, cause);
        this.errorCode = errorCode;
    }

    public ReportSdkException(CrystalException exception)
    {
        // errorCode stays 0 here even when the wrapped exception is itself a ReportSdkException
        // carrying a code; use the two-argument form to keep one.
        super(exception);
    }

    public ReportSdkException(CrystalException exception, int errorCode)
    {
        super(exception);
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    // Falls back to a generic error code when none was set
    public ReportSDKException toReportSDKException(Locale locale)
    {
        if (errorCode == 0)
        {
            return new ReportSDKException(-2147467259, this.getLocalizedMessage(locale), this);
        }
        else
        {
            // Any nonzero code passes through unchanged, so the ReportLoader example yields a
            // ReportSDKException with code -2147215356.
            return new ReportSDKException(errorCode, this.getLocalizedMessage(locale), this);
        }
    }
}
