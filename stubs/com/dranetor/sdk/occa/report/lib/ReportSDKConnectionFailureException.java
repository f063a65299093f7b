// Stand-in for the report SDK's exception for a failed database connection.
package com.dranetor.sdk.occa.report.lib;

public class ReportSDKConnectionFailureException extends ReportSDKException
{
    public ReportSDKConnectionFailureException(int errorCode, String message, Throwable cause) { super(errorCode, message, cause); }
}
