// Stand-in for the report SDK's list of feedback from verifying a database.
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;
import java.util.ArrayList;

public class VerifyDatabaseFeedbacks extends ArrayList<Object> implements IXMLSerializable
{
}
