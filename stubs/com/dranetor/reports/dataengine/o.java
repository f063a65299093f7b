// Stand-in for the report engine's missing parameter values failure.
package com.dranetor.reports.dataengine;

import com.dranetor.reports.common.CrystalException;

public class o extends CrystalException
{
    public o(String message) { super(message, null); }
}
