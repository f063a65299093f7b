// Stand-in for the report SDK's checked exception with an error code.
package com.dranetor.sdk.occa.report.lib;

public class ReportSDKException extends Exception
{
    private final int errorCode;

    public ReportSDKException(int errorCode, String message) { super(message); this.errorCode = errorCode; }
    public ReportSDKException(int errorCode, String message, Throwable cause) { super(message, cause); this.errorCode = errorCode; }

    public int getErrorCode() { return errorCode; }

    public static void throwReportSDKException(int errorCode, String message) throws ReportSDKException
    {
        throw new ReportSDKException(errorCode, message);
    }
}
