// Stand-in for the report SDK's format of a report object.
package com.dranetor.sdk.occa.report.definition;

public interface IObjectFormat
{
    ObjectFormatConditionFormulas getConditionFormulas();
    void setConditionFormulas(ObjectFormatConditionFormulas value);
    String getToolTipText();
    void setToolTipText(String value);
    String getCssClass();
    void setCssClass(String value);
    boolean isEnableKeepTogether();
    void setEnableKeepTogether(boolean value);
    boolean isEnableCanGrow();
    void setEnableCanGrow(boolean value);
    boolean isEnableCloseAtPageBreak();
    void setEnableCloseAtPageBreak(boolean value);
    boolean isEnableSuppress();
    void setEnableSuppress(boolean value);
    Alignment getHorizontalAlignment();
    void setHorizontalAlignment(Alignment value);
    String getHyperlinkText();
    void setHyperlinkText(String value);
    HyperlinkType getHyperlinkType();
    void setHyperlinkType(HyperlinkType value);
    TextRotationAngle getTextRotationAngle();
    void setTextRotationAngle(TextRotationAngle value);
    boolean isEnableRepeatOnHorizontalPages();
    void setEnableRepeatOnHorizontalPages(boolean value);
}
