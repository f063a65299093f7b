// Stand-in for the report SDK's calendar of a date format.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class DateCalendarType extends EnumBase
{
    private DateCalendarType(int code) { super(code); }
    public static DateCalendarType from_int(int code) { return lookup(DateCalendarType.class, code, DateCalendarType::new); }
}
