// Stand-in for the SDK's request made of several requests run in order.
package com.dranetor.proxy.remoteagent;

import java.util.ArrayList;
import java.util.List;

public class CompoundRequest extends RequestBase
{
    private final List<RequestBase> requests = new ArrayList<RequestBase>();
    public CompoundRequest() { }
    public int getNRequests() { return requests.size(); }
    public RequestBase getRequest(int index) { return requests.get(index); }
    public void addRequest(RequestBase request) { requests.add(request); }
}
