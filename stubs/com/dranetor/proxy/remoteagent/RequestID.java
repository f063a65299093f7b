// Stand-in for the SDK's numeric identifier of a request kind.
package com.dranetor.proxy.remoteagent;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class RequestID extends EnumBase
{
    private RequestID(int code) { super(code); }
    public static RequestID from_int(int code) { return lookup(RequestID.class, code, RequestID::new); }
}
