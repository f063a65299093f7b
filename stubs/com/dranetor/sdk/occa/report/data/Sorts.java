// Stand-in for the report SDK's list of sorts.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;

public class Sorts extends ArrayList<ISort> implements IXMLSerializable
{
}
