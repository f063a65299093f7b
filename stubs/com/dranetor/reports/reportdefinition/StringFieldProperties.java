// Stand-in for the report engine's string field properties: line spacing conversion and text interpretation.
package com.dranetor.reports.reportdefinition;

public class StringFieldProperties
{
    public enum TextInterpretationType { uninterpreted, rtf, html }

    public static long for_(double multiple) { return Math.round(multiple * 65536); }
}
