// Stand-in for the SDK's request that saves a report document under a name.
package com.dranetor.proxy.remoteagent;

public class SaveAsDataDocumentRequest extends RequestBase
{
    private String displayName, path;
    public SaveAsDataDocumentRequest() { }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
