// Stand-in for the report SDK's list of paragraph elements.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;

public class ParagraphElements extends ArrayList<IParagraphElement> implements IXMLSerializable
{
}
