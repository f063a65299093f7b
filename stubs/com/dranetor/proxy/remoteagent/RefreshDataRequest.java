// Stand-in for the SDK's a request that refreshes report data.
package com.dranetor.proxy.remoteagent;

import com.dranetor.sdk.occa.report.lib.PropertyBag;

public class RefreshDataRequest extends RequestBase
{
    private final PropertyBag parameterValues = new PropertyBag();

    public RefreshDataRequest() { }
    public PropertyBag getParameterValues() { return parameterValues; }
}
