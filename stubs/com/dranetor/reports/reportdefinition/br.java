// Stand-in for the report engine's report object base: name, kind, position, size, border, format and font.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.az;

import java.util.LinkedHashMap;
import java.util.Map;

public class br
{
    private final String kind;
    private String name;
    private a section;
    private az location = new az(0, 0);
    private int width, height;
    private boolean canGrow;
    private AdornmentProperties adornment = new AdornmentProperties();
    private ReportObjectProperties format = new ReportObjectProperties();
    private jp fontColor = new jp();
    private w bookmark;
    private jw field;
    private final Map<String, String> options = new LinkedHashMap<>();

    public br(String kind, String name) { this.kind = kind; this.name = name; }

    public String kind() { return kind; }
    public Map<String, String> options() { return options; }

    public boolean f3() { return kind.equals("text") || kind.equals("heading"); }
    public boolean fK() { return kind.equals("heading"); }
    public boolean gN() { return false; }
    public boolean gg() { return kind.equals("field"); }
    public boolean fU() { return kind.equals("blob"); }
    public boolean gd() { return kind.equals("picture"); }
    public boolean gc() { return kind.equals("box"); }
    public boolean gm() { return kind.equals("line"); }
    public boolean fJ() { return kind.equals("crossline"); }
    public boolean gh() { return kind.equals("chart"); }
    public boolean gp() { return kind.equals("ole"); }
    public boolean fW() { return kind.equals("olapgrid"); }
    public boolean f1() { return kind.equals("map"); }

    public String byte_() { return name; }
    public void byte_(String name) { this.name = name; }
    public a fX() { return section; }
    void fX(a section) { this.section = section; }
    public az fH() { return location; }
    public void fH(az location) { this.location = location; }
    public int f0() { return width; }
    public void f0(int width) { this.width = width; }
    public int fC() { return height; }
    public void fC(int height) { this.height = height; }
    public boolean f5() { return canGrow; }
    public void f5(boolean canGrow) { this.canGrow = canGrow; }
    public AdornmentProperties gF() { return adornment; }
    public ReportObjectProperties gJ() { return format; }
    public jp fB() { return fontColor; }
    public w gA() { return bookmark; }
    public void gA(w bookmark) { this.bookmark = bookmark; }
    public jw fr() { return field; }
    public void fr(jw field) { this.field = field; }
}
