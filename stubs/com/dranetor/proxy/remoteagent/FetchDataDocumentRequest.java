// Stand-in for the SDK's request that opens a report document.
package com.dranetor.proxy.remoteagent;

public class FetchDataDocumentRequest extends RequestBase
{
    private String documentName;
    private int flags;

    public String getDocumentName() { return documentName; }
    public void setDocumentName(String value) { documentName = value; }
    public int getFlags() { return flags; }
    public void setFlags(int value) { flags = value; }
}
