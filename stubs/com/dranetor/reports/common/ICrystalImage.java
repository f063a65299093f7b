// Stand-in for the report engine's image: its bytes, a format read from them and its size in pixels when the header tells it.
package com.dranetor.reports.common;

public interface ICrystalImage
{
    byte[] bytes();
    String format();
    int width();
    int height();

    static ICrystalImage of(byte[] data)
    {
        String format = starts(data, 0x89, 'P', 'N', 'G') ? "png" : starts(data, 0xFF, 0xD8) ? "jpeg"
            : starts(data, 'G', 'I', 'F') ? "gif" : starts(data, 'B', 'M') ? "bmp" : "unknown";
        int w = -1, h = -1;
        if (format.equals("png") && data.length >= 24) { w = be(data, 16); h = be(data, 20); }
        if (format.equals("gif") && data.length >= 10) { w = (data[6] & 255) | (data[7] & 255) << 8; h = (data[8] & 255) | (data[9] & 255) << 8; }
        final int width = w, height = h;
        return new ICrystalImage()
        {
            public byte[] bytes() { return data; }
            public String format() { return format; }
            public int width() { return width; }
            public int height() { return height; }
        };
    }

    private static boolean starts(byte[] data, int... magic)
    {
        if (data.length < magic.length) return false;
        for (int i = 0; i < magic.length; i++) if ((data[i] & 255) != magic[i]) return false;
        return true;
    }

    private static int be(byte[] d, int i) { return (d[i] & 255) << 24 | (d[i + 1] & 255) << 16 | (d[i + 2] & 255) << 8 | (d[i + 3] & 255); }
}
