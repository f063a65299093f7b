// Stand-in for the report SDK's list of paragraphs.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;

public class Paragraphs extends ArrayList<IParagraph> implements IXMLSerializable
{
}
