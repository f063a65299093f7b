// Stand-in for the report engine's tab stop: alignment and x offset in twips.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.enums.h;

public class fs
{
    private final h alignment;
    private final int offset;

    public fs(h alignment, int offset) { this.alignment = alignment; this.offset = offset; }

    public h if_() { return alignment; }
    public int a() { return offset; }
}
