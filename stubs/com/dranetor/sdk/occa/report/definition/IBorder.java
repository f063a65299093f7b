// Stand-in for the report SDK's border of a report object.
package com.dranetor.sdk.occa.report.definition;

import java.awt.Color;

public interface IBorder
{
    Color getBorderColor();
    void setBorderColor(Color value);
    Color getBackgroundColor();
    void setBackgroundColor(Color value);
    boolean isEnableTightHorizontal();
    void setEnableTightHorizontal(boolean value);
    boolean isHasDropShadow();
    void setHasDropShadow(boolean value);
    LineStyle getLeftLineStyle();
    void setLeftLineStyle(LineStyle value);
    LineStyle getTopLineStyle();
    void setTopLineStyle(LineStyle value);
    LineStyle getRightLineStyle();
    void setRightLineStyle(LineStyle value);
    LineStyle getBottomLineStyle();
    void setBottomLineStyle(LineStyle value);
    BorderConditionFormulas getConditionFormulas();
    void setConditionFormulas(BorderConditionFormulas value);
}
