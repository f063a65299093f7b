// Stand-in for the report SDK's font and color of text.
package com.dranetor.sdk.occa.report.definition;

import java.awt.Color;

public interface IFontColor
{
    Color getColor();
    void setColor(Color value);
    IFont getIFont();
    void setIFont(IFont value);
    FontColorConditionFormulas getConditionFormulas();
    void setConditionFormulas(FontColorConditionFormulas value);
}
