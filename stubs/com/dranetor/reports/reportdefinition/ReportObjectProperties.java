// Stand-in for the report engine's object format: suppression, alignment, hyperlink, tool tip and their condition formulas.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.enums.h;

public class ReportObjectProperties
{
    public enum HyperlinkType { website, email, html, crystalReport, websiteFieldValue, emailFieldValue, undefined, drilldown,
        reportObject, reportObjectDisabled, reportObjectAbsolute, reportObjectRelative }

    private String toolTip = "", cssClass = "", hyperlinkText = "";
    private boolean keepTogether, closeAtPageBreak, suppress, repeatOnHorizontalPages;
    private h alignment = h.d;
    private HyperlinkType hyperlinkType = HyperlinkType.undefined;
    private int rotation;
    private df canGrowFormula, closeFormula, keepTogetherFormula, suppressFormula, alignmentFormula, hyperlinkFormula,
        toolTipFormula, cssFormula, graphicLocationFormula;

    public String cJ() { return toolTip; }
    public void cJ(String text) { toolTip = text; }
    public String c9() { return cssClass; }
    public void c9(String css) { cssClass = css; }
    public String cK() { return hyperlinkText; }
    public void cK(String text) { hyperlinkText = text; }
    public boolean c2() { return keepTogether; }
    public void c2(boolean on) { keepTogether = on; }
    public boolean cH() { return closeAtPageBreak; }
    public void cH(boolean on) { closeAtPageBreak = on; }
    public boolean cL() { return suppress; }
    public void cL(boolean on) { suppress = on; }
    public boolean c6() { return repeatOnHorizontalPages; }
    public void c6(boolean on) { repeatOnHorizontalPages = on; }
    public h cY() { return alignment; }
    public void cY(h alignment) { this.alignment = alignment; }
    public HyperlinkType c0() { return hyperlinkType; }
    public void c0(HyperlinkType type) { hyperlinkType = type; }
    public int cQ() { return rotation; }
    public void cQ(int degrees) { rotation = degrees; }

    public df c1() { return canGrowFormula; }
    public void c1(df f) { canGrowFormula = f; }
    public df cO() { return closeFormula; }
    public void cO(df f) { closeFormula = f; }
    public df cW() { return keepTogetherFormula; }
    public void cW(df f) { keepTogetherFormula = f; }
    public df cZ() { return suppressFormula; }
    public void cZ(df f) { suppressFormula = f; }
    public df cP() { return alignmentFormula; }
    public void cP(df f) { alignmentFormula = f; }
    public df da() { return hyperlinkFormula; }
    public void da(df f) { hyperlinkFormula = f; }
    public df cN() { return toolTipFormula; }
    public void cN(df f) { toolTipFormula = f; }
    public df cV() { return cssFormula; }
    public void cV(df f) { cssFormula = f; }
    public df cT() { return graphicLocationFormula; }
    public void cT(df f) { graphicLocationFormula = f; }
}
