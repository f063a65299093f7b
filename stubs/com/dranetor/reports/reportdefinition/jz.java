// Stand-in for the report engine's graphic object base; as itself it is a blob field object showing an image from a database field.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.TwipSize;
import com.dranetor.reports.common.bi;

public class jz extends br
{
    private final bi pictureFormat = new bi();

    public jz(String name, jw field) { super("blob", name); fr(field); }
    jz(String kind, String name) { super(kind, name); }

    public bi hG() { return pictureFormat; }
    public TwipSize gM() { return new TwipSize(f0(), fC()); }
}
