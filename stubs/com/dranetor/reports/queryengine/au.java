// Stand-in for the report engine's database connection failure.
package com.dranetor.reports.queryengine;

import com.dranetor.reports.common.CrystalException;

public class au extends CrystalException
{
    public au(String message) { super(message, null); }

    public au(String message, Throwable cause) { super(message, cause); }
}
