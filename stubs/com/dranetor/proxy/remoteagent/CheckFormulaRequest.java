// Stand-in for the SDK's a request that checks a formula.
package com.dranetor.proxy.remoteagent;

public class CheckFormulaRequest extends RequestBase
{
    private String text;

    public String getText() { return text; }
    public void setText(String value) { text = value; }
}
