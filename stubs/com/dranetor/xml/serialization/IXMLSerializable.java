// Stand-in for the SDK's marker for objects it can carry between client and server.
package com.dranetor.xml.serialization;

public interface IXMLSerializable
{
}
