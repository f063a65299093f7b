// Stand-in for the report engine's picture object: an image kept in the report.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.ICrystalImage;
import com.dranetor.reports.common.TwipSize;

public class k1 extends jz
{
    private ICrystalImage image;

    public k1(String name, ICrystalImage image) { super("picture", name); this.image = image; }

    public ICrystalImage hO() { return image; }
    public void hO(ICrystalImage image) { this.image = image; }

    public TwipSize gM()
    {
        return image == null || image.width() < 0 ? super.gM() : new TwipSize(image.width() * 15, image.height() * 15);
    }
}
