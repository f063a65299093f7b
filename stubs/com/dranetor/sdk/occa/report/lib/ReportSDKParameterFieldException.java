// Stand-in for the report SDK's exception for missing or invalid parameter values.
package com.dranetor.sdk.occa.report.lib;

public class ReportSDKParameterFieldException extends ReportSDKException
{
    public ReportSDKParameterFieldException(int errorCode, String message) { super(errorCode, message); }
}
