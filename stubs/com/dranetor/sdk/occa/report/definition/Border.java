// Stand-in for the report SDK's border of a report object.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.awt.Color;

public class Border implements IBorder, IXMLSerializable
{
    private Color borderColor;
    private Color backgroundColor;
    private boolean enableTightHorizontal;
    private boolean hasDropShadow;
    private LineStyle leftLineStyle;
    private LineStyle topLineStyle;
    private LineStyle rightLineStyle;
    private LineStyle bottomLineStyle;
    private BorderConditionFormulas conditionFormulas;

    public Color getBorderColor() { return borderColor; }
    public void setBorderColor(Color value) { borderColor = value; }
    public Color getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(Color value) { backgroundColor = value; }
    public boolean isEnableTightHorizontal() { return enableTightHorizontal; }
    public void setEnableTightHorizontal(boolean value) { enableTightHorizontal = value; }
    public boolean isHasDropShadow() { return hasDropShadow; }
    public void setHasDropShadow(boolean value) { hasDropShadow = value; }
    public LineStyle getLeftLineStyle() { return leftLineStyle; }
    public void setLeftLineStyle(LineStyle value) { leftLineStyle = value; }
    public LineStyle getTopLineStyle() { return topLineStyle; }
    public void setTopLineStyle(LineStyle value) { topLineStyle = value; }
    public LineStyle getRightLineStyle() { return rightLineStyle; }
    public void setRightLineStyle(LineStyle value) { rightLineStyle = value; }
    public LineStyle getBottomLineStyle() { return bottomLineStyle; }
    public void setBottomLineStyle(LineStyle value) { bottomLineStyle = value; }
    public BorderConditionFormulas getConditionFormulas() { return conditionFormulas; }
    public void setConditionFormulas(BorderConditionFormulas value) { conditionFormulas = value; }
}
