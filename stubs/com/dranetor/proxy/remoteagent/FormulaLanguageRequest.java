// Stand-in for the SDK's a request for the formula language.
package com.dranetor.proxy.remoteagent;

public class FormulaLanguageRequest extends RequestBase
{
    public FormulaLanguageRequest() { }
}
