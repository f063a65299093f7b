// Stand-in for the report engine's border and background of a report object.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.enums.LineStyle;

import java.awt.Color;

public class AdornmentProperties
{
    private Color borderColor = Color.BLACK, background = new Color(0, 0, 0, 0);
    private boolean tightHorizontal, dropShadow;
    private LineStyle left = LineStyle.noLine, top = LineStyle.noLine, right = LineStyle.noLine, bottom = LineStyle.noLine;
    private df backgroundFormula, borderColorFormula, bottomFormula, shadowFormula, leftFormula, rightFormula, tightFormula, topFormula;

    public Color a9() { return borderColor; }
    public void a9(Color color) { borderColor = color; }
    public Color bz() { return background; }
    public void bz(Color color) { background = color; }
    public boolean bs() { return tightHorizontal; }
    public void bs(boolean tight) { tightHorizontal = tight; }
    public boolean bA() { return dropShadow; }
    public void bA(boolean shadow) { dropShadow = shadow; }
    public LineStyle bC() { return left; }
    public void bC(LineStyle style) { left = style; }
    public LineStyle a4() { return top; }
    public void a4(LineStyle style) { top = style; }
    public LineStyle bj() { return right; }
    public void bj(LineStyle style) { right = style; }
    public LineStyle bx() { return bottom; }
    public void bx(LineStyle style) { bottom = style; }

    public df a5() { return backgroundFormula; }
    public void a5(df f) { backgroundFormula = f; }
    public df bg() { return borderColorFormula; }
    public void bg(df f) { borderColorFormula = f; }
    public df a3() { return bottomFormula; }
    public void a3(df f) { bottomFormula = f; }
    public df bp() { return shadowFormula; }
    public void bp(df f) { shadowFormula = f; }
    public df a8() { return leftFormula; }
    public void a8(df f) { leftFormula = f; }
    public df bi() { return rightFormula; }
    public void bi(df f) { rightFormula = f; }
    public df bw() { return tightFormula; }
    public void bw(df f) { tightFormula = f; }
    public df bb() { return topFormula; }
    public void bb(df f) { topFormula = f; }
}
