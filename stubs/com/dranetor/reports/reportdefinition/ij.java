// Stand-in for the report engine's invalid parameter value failure.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.CrystalException;

public class ij extends CrystalException
{
    public ij(String message) { super(message, null); }
}
