// Stand-in for the report engine's general engine failure.
package com.dranetor.reports.common.c;

import com.dranetor.reports.common.CrystalException;

public class y extends CrystalException
{
    public y(String message) { super(message, null); }

    public y(String message, Throwable cause) { super(message, cause); }
}
