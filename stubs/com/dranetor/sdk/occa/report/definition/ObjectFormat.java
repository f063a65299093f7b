// Stand-in for the report SDK's format of a report object.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;

public class ObjectFormat implements IObjectFormat, IXMLSerializable
{
    private ObjectFormatConditionFormulas conditionFormulas;
    private String toolTipText;
    private String cssClass;
    private boolean enableKeepTogether;
    private boolean enableCanGrow;
    private boolean enableCloseAtPageBreak;
    private boolean enableSuppress;
    private Alignment horizontalAlignment;
    private String hyperlinkText;
    private HyperlinkType hyperlinkType;
    private TextRotationAngle textRotationAngle;
    private boolean enableRepeatOnHorizontalPages;

    public ObjectFormatConditionFormulas getConditionFormulas() { return conditionFormulas; }
    public void setConditionFormulas(ObjectFormatConditionFormulas value) { conditionFormulas = value; }
    public String getToolTipText() { return toolTipText; }
    public void setToolTipText(String value) { toolTipText = value; }
    public String getCssClass() { return cssClass; }
    public void setCssClass(String value) { cssClass = value; }
    public boolean isEnableKeepTogether() { return enableKeepTogether; }
    public void setEnableKeepTogether(boolean value) { enableKeepTogether = value; }
    public boolean isEnableCanGrow() { return enableCanGrow; }
    public void setEnableCanGrow(boolean value) { enableCanGrow = value; }
    public boolean isEnableCloseAtPageBreak() { return enableCloseAtPageBreak; }
    public void setEnableCloseAtPageBreak(boolean value) { enableCloseAtPageBreak = value; }
    public boolean isEnableSuppress() { return enableSuppress; }
    public void setEnableSuppress(boolean value) { enableSuppress = value; }
    public Alignment getHorizontalAlignment() { return horizontalAlignment; }
    public void setHorizontalAlignment(Alignment value) { horizontalAlignment = value; }
    public String getHyperlinkText() { return hyperlinkText; }
    public void setHyperlinkText(String value) { hyperlinkText = value; }
    public HyperlinkType getHyperlinkType() { return hyperlinkType; }
    public void setHyperlinkType(HyperlinkType value) { hyperlinkType = value; }
    public TextRotationAngle getTextRotationAngle() { return textRotationAngle; }
    public void setTextRotationAngle(TextRotationAngle value) { textRotationAngle = value; }
    public boolean isEnableRepeatOnHorizontalPages() { return enableRepeatOnHorizontalPages; }
    public void setEnableRepeatOnHorizontalPages(boolean value) { enableRepeatOnHorizontalPages = value; }
}
