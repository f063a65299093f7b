// Stand-in for the report SDK's exception for a cancelled request.
package com.dranetor.sdk.occa.report.lib;

public class ReportSDKCancelException extends ReportSDKException
{
    public ReportSDKCancelException(int errorCode, String message, Throwable cause) { super(errorCode, message, cause); }
}
