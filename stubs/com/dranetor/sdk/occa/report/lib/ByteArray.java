// Stand-in for the report SDK's wrapper of raw bytes.
package com.dranetor.sdk.occa.report.lib;

import com.dranetor.xml.serialization.IXMLSerializable;

public class ByteArray implements IXMLSerializable
{
    private byte[] bytes;
    public ByteArray() { }
    public ByteArray(byte[] bytes) { this.bytes = bytes; }
    public byte[] getBytes() { return bytes; }
}
