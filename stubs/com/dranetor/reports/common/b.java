// Stand-in for the report engine's image helper: the bytes of an image.
package com.dranetor.reports.common;

public final class b
{
    private b() {}

    public static byte[] a(ICrystalImage image) { return image == null ? null : image.bytes(); }
}
