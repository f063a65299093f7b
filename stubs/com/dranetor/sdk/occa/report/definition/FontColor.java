// Stand-in for the report SDK's font and color of text.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.awt.Color;

public class FontColor implements IFontColor, IXMLSerializable
{
    private Color color;
    private IFont iFont;
    private FontColorConditionFormulas conditionFormulas;

    public Color getColor() { return color; }
    public void setColor(Color value) { color = value; }
    public IFont getIFont() { return iFont; }
    public void setIFont(IFont value) { iFont = value; }
    public FontColorConditionFormulas getConditionFormulas() { return conditionFormulas; }
    public void setConditionFormulas(FontColorConditionFormulas value) { conditionFormulas = value; }
}
