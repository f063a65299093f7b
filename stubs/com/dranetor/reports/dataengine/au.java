// Stand-in for the report engine's cancellation of a request.
package com.dranetor.reports.dataengine;

import com.dranetor.reports.common.CrystalException;

public class au extends CrystalException
{
    public au() { this("The request was cancelled."); }

    public au(String message) { super(message, null); }
}
