// Stand-in for the SDK's a request that checks a formula (newer form).
package com.dranetor.proxy.remoteagent;

public class CheckFormulaNewRequest extends RequestBase
{
    public CheckFormulaNewRequest() { }
}
