// Stand-in for the printers the settings name: each appends its jobs' pages to NAME.txt in the print folder.
package com.dranetor.reports.common.print;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.engine.Engine;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import static java.nio.file.StandardOpenOption.*;

public final class Printer
{
    private static String setting(String key) { return Engine.getDefault().getConfigurationManager().getString(key); }

    public static List<String> names() { return setting("printers") == null ? List.of() : Arrays.asList(setting("printers").split(",")); }

    public static String check(String name) throws CrystalException
    {
        if (!names().contains(name)) throw new CrystalException("There is no printer named " + name + ".", null);
        return name;
    }

    public static Path file(String name) { return Paths.get(Objects.toString(setting("printfolder"), System.getProperty("java.io.tmpdir")), name + ".txt"); }

    public static void print(String name, int copies, String options, Map<Integer, String> pages) throws CrystalException
    {
        StringBuilder out = new StringBuilder();
        for (int copy = 1; copy <= copies; copy++)
            for (Map.Entry<Integer, String> page : pages.entrySet()) out.append("--- page " + page.getKey() + ", copy " + copy + ", " + options + "\n" + page.getValue());
        try { Files.writeString(file(check(name)), out, CREATE, APPEND); }
        catch (IOException e) { throw new CrystalException("Cannot print to " + name + ": " + e.getMessage(), e); }
    }
}
