// Stand-in for the report engine's font: name, size in twentieths of a point, weight and styles.
package com.dranetor.reports.common;

public class bl
{
    private String name = "Arial";
    private int size = 200, weight = 400;
    private boolean italic, strikeout, underline;

    public String byte_() { return name; }
    public void byte_(String name) { this.name = name; }
    public int try_() { return size; }
    public void try_(int twentieths) { size = twentieths; }
    public int a() { return weight; }
    public void a(int weight) { this.weight = weight; }
    public boolean goto_() { return italic; }
    public void goto_(boolean italic) { this.italic = italic; }
    public boolean for_() { return strikeout; }
    public void for_(boolean strikeout) { this.strikeout = strikeout; }
    public boolean do_() { return underline; }
    public void do_(boolean underline) { this.underline = underline; }
}
