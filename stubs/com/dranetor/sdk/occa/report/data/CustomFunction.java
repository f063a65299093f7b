// Stand-in for the report SDK's custom function: name, text and syntax.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;

public class CustomFunction implements IXMLSerializable
{
    private String name;
    private String text;
    private FormulaSyntax syntax;

    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getText() { return text; }
    public void setText(String value) { text = value; }
    public FormulaSyntax getSyntax() { return syntax; }
    public void setSyntax(FormulaSyntax value) { syntax = value; }
}
