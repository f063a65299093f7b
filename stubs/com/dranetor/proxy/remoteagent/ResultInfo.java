// Stand-in for the SDK's result of a request.
package com.dranetor.proxy.remoteagent;

import com.dranetor.sdk.occa.report.lib.ReportSDKException;
import com.dranetor.xml.serialization.IXMLSerializable;

public class ResultInfo implements IXMLSerializable
{
    private int resultCode = 0;
    private IXMLSerializable resultObj;
    private String errorMsg;
    private ReportSDKException errorException;

    public ResultInfo() { }
    public int getResultCode() { return resultCode; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public IXMLSerializable getResultObj() { return resultObj; }
    public void setResultObj(IXMLSerializable resultObj) { this.resultObj = resultObj; }
    public String getErrorMsg() { return errorMsg; }
    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }
    public ReportSDKException getErrorException() { return errorException; }
    public void setErrorException(ReportSDKException errorException) { this.errorException = errorException; }
}
