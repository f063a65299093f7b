// Stand-in for the report SDK's summary info: a bag of Title, Subject, Author, Keywords, Comments.
package com.dranetor.sdk.occa.report.document;

public class SummaryInfo extends com.dranetor.sdk.occa.report.lib.PropertyBag implements ISummaryInfo
{
}
