// Stand-in for the report engine's size in twips.
package com.dranetor.reports.common;

public class TwipSize
{
    private final int width, height;

    public TwipSize(int width, int height) { this.width = width; this.height = height; }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
