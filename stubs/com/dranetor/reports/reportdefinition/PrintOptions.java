// Stand-in for the report engine's print options, with the ordered pages a print job prints (none: all).
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.enums.b;
import com.dranetor.reports.common.print.Printer;

import java.util.*;

public class PrintOptions
{
    public String printer = Printer.names().isEmpty() ? "" : Printer.names().get(0), paperSize = "A4";
    public b orientation = b.do_;
    public List<Integer> margins = List.of(360, 360, 360, 360), pages = new ArrayList<>();
    public int copies = 1;
    public boolean duplex;

    public void print(bi report, int start, int end) throws CrystalException
    {
        List<Integer> numbers = new ArrayList<>(start > 0 ? List.of() : pages);
        if (numbers.isEmpty()) for (int page = Math.max(1, start); page <= (end > 0 ? end : report.pageCount()); page++) numbers.add(page);
        Map<Integer, String> text = new LinkedHashMap<>();
        for (int page : numbers) text.put(page, report.page(page));
        Printer.print(printer, copies, "paper " + paperSize + (orientation == b.do_ ? ", portrait" : ", landscape") + ", margins " + margins + (duplex ? ", duplex" : ""), text);
    }
}
