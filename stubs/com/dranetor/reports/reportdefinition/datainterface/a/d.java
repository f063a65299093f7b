// Stand-in for the report engine's failure that carries a list of error entries.
package com.dranetor.reports.reportdefinition.datainterface.a;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.queryengine.af;
import java.util.List;

public class d extends CrystalException
{
    private final List<af> errors;

    public d(String message, List<af> errors) { super(message, null); this.errors = errors; }

    public List<af> new_() { return errors; }
}
