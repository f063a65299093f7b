// Stand-in for the report engine's temporary file.
package com.dranetor.reports.common.i;

import java.io.File;
import java.io.IOException;

public class g
{
    private final File file;

    public g(String prefix, String suffix) throws IOException { file = File.createTempFile(prefix, suffix); }

    public String if_() { return file.getPath(); }

    public void do_() { file.delete(); }
}
