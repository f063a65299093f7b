// Stand-in for the SDK's channel through which a client sends requests to a report server.
package com.dranetor.proxy.remoteagent;

import com.dranetor.client.helper.ISecurityContext;
import com.dranetor.sdk.occa.report.lib.ReportSDKException;
import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.Locale;
import java.util.TimeZone;

public interface ICommunicationAdapter
{
    void connect(String name) throws ReportSDKException;
    void free();
    Locale getLocale();
    TimeZone getTimeZone();
    void setLocale(Locale locale);
    void setTimeZone(TimeZone timeZone);
    boolean isInSameProcess();
    boolean isOverTheWeb();
    ResultInfo request(int requestID, int optionFlags, String localeName, ISecurityContext context,
                       IXMLSerializable requestObj) throws ReportSDKException;
}
