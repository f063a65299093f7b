// Stand-in for the report SDK's report section: its name, format and report objects.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class Section implements IXMLSerializable
{
    private String name;
    private Color backgroundColor;
    private DetailPrintDirection detailPrintDirection;
    private final List<IReportObject> reportObjects = new ArrayList<IReportObject>();

    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public Color getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(Color value) { backgroundColor = value; }
    public DetailPrintDirection getDetailPrintDirection() { return detailPrintDirection; }
    public void setDetailPrintDirection(DetailPrintDirection value) { detailPrintDirection = value; }
    public List<IReportObject> getReportObjects() { return reportObjects; }
}
