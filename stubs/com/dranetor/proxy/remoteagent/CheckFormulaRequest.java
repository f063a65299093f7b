// Stand-in for the SDK's a request that checks a formula.
package com.dranetor.proxy.remoteagent;

public class CheckFormulaRequest extends RequestBase
{
    public CheckFormulaRequest() { }
}
