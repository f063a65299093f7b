// Stand-in for the SDK's request that saves a report document under a name.
package com.dranetor.proxy.remoteagent;

public class SaveAsDataDocumentRequest extends RequestBase
{
    private String displayName;
    public SaveAsDataDocumentRequest() { }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
}
