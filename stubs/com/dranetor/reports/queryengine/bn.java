// Stand-in for the report engine's database logon failure.
package com.dranetor.reports.queryengine;

import com.dranetor.reports.common.CrystalException;

public class bn extends CrystalException
{
    public bn(String message) { super(message, null); }

    public bn(String message, Throwable cause) { super(message, cause); }
}
