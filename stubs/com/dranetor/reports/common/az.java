// Stand-in for the report engine's point: x in field a, y in field do_, both in twips.
package com.dranetor.reports.common;

public class az
{
    public int a, do_;

    public az(int x, int y) { a = x; do_ = y; }
}
