// Stand-in for the report engine's font colour: a colour, a font and their condition formulas.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.bl;

import java.awt.Color;

public class jp
{
    private Color color = Color.BLACK;
    private bl font = new bl();
    private df colorFormula, nameFormula, sizeFormula, strikeoutFormula, styleFormula, underlineFormula;

    public Color bG() { return color; }
    public void bG(Color color) { this.color = color; }
    public bl bU() { return font; }
    public void bU(bl font) { this.font = font; }

    public df b3() { return colorFormula; }
    public void b3(df f) { colorFormula = f; }
    public df bN() { return nameFormula; }
    public void bN(df f) { nameFormula = f; }
    public df bV() { return sizeFormula; }
    public void bV(df f) { sizeFormula = f; }
    public df bS() { return strikeoutFormula; }
    public void bS(df f) { strikeoutFormula = f; }
    public df bZ() { return styleFormula; }
    public void bZ(df f) { styleFormula = f; }
    public df b0() { return underlineFormula; }
    public void b0(df f) { underlineFormula = f; }
}
