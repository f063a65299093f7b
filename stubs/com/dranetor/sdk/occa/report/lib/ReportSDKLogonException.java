// Stand-in for the report SDK's exception for a failed database logon.
package com.dranetor.sdk.occa.report.lib;

public class ReportSDKLogonException extends ReportSDKException
{
    public ReportSDKLogonException(int errorCode, String message, Throwable cause) { super(errorCode, message, cause); }
}
