// Stand-in for the SDK client's security context object.
package com.dranetor.client.helper;

import com.dranetor.xml.serialization.IXMLSerializable;

public class SecurityContext implements ISecurityContext, IXMLSerializable
{
    public SecurityContext() { }
}
