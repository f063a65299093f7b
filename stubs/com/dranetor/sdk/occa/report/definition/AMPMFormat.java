// Stand-in for the report SDK's placement of the AM/PM marker.
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.EnumBase;

public final class AMPMFormat extends EnumBase
{
    private AMPMFormat(int code) { super(code); }
    public static AMPMFormat from_int(int code) { return lookup(AMPMFormat.class, code, AMPMFormat::new); }
}
