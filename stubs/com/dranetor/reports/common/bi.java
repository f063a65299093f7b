// Stand-in for the report engine's picture format: the crop insets of a graphic object, in twips.
package com.dranetor.reports.common;

public class bi
{
    public static class a
    {
        private int left, top, right, bottom;

        public a(int left, int top, int right, int bottom) { this.left = left; this.top = top; this.right = right; this.bottom = bottom; }

        public int if_() { return left; }
        public int a() { return top; }
        public int do_() { return right; }
        public int for_() { return bottom; }
    }

    private a crop = new a(0, 0, 0, 0);

    public a for_() { return crop; }
    public void for_(a crop) { this.crop = crop; }
}
