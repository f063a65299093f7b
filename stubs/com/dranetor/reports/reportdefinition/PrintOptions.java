// Stand-in for the report engine's print options, with the ordered pages a print job prints (none: all).
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.enums.b;
import com.dranetor.reports.common.print.Printer;

import java.util.*;

public class PrintOptions
{
    private String printer = Printer.names().isEmpty() ? "" : Printer.names().get(0), paperSize = "A4";
    private b orientation = b.do_;
    private List<Integer> margins = List.of(360, 360, 360, 360), pages = new ArrayList<>();
    private int copies = 1;
    private boolean duplex;

    public String printer() { return printer; }
    public void printer(String name) { printer = name; }
    public String paperSize() { return paperSize; }
    public void paperSize(String size) { paperSize = size; }
    public b orientation() { return orientation; }
    public void orientation(b value) { orientation = value; }
    public List<Integer> margins() { return margins; }
    public void margins(List<Integer> twips) { margins = twips; }
    public List<Integer> pages() { return pages; }
    public void pages(List<Integer> numbers) { pages = numbers; }
    public int copies() { return copies; }
    public void copies(int count) { copies = count; }
    public boolean duplex() { return duplex; }
    public void duplex(boolean on) { duplex = on; }

    public void print(bi report, int start, int end) throws CrystalException
    {
        List<Integer> numbers = new ArrayList<>(start > 0 ? List.of() : pages);
        if (numbers.isEmpty()) for (int page = Math.max(1, start); page <= (end > 0 ? end : report.pageCount()); page++) numbers.add(page);
        Map<Integer, String> text = new LinkedHashMap<>();
        for (int page : numbers) text.put(page, report.page(page));
        Printer.print(printer, copies, "paper " + paperSize + (orientation == b.do_ ? ", portrait" : ", landscape") + ", margins " + margins + (duplex ? ", duplex" : ""), text);
    }
}
