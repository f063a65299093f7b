// Stand-in for the report SDK's field of a report.
package com.dranetor.sdk.occa.report.data;

import java.util.Locale;

public interface IField
{
    String getDisplayName(FieldDisplayNameType type, Locale locale);
    String getFormulaForm();
}
