/*
 * Covers export, print and processing-status requests on the sample report and on a small report
 * over a 45-row H2 table. req builds a GenericRequest around a property bag of key, value pairs.
 * Many checks read results either from that same bag, which the handler fills in, or from a
 * matching read request. Printing goes to a file tied to the printer name, which the test reads
 * and then deletes.
 */
package com.torvevia.reports.sdk;

import static com.torvevia.reports.sdk.TestReports.*;
import static com.torvevia.reports.sdk.ViewingTest.*;
import static org.junit.Assert.*;

import com.dranetor.proxy.remoteagent.*;
import com.dranetor.reports.common.print.Printer;
import com.dranetor.sdk.occa.report.document.PaperOrientation;
import com.dranetor.sdk.occa.report.lib.PropertyBag;

import java.nio.file.*;
import java.util.List;

import org.junit.Test;

public class ExportPrintTest
{
    static GenericRequest req(Object... kv)
    {
        var bag = new PropertyBag();
        for (int i = 0; i < kv.length; i += 2) bag.put(kv[i], kv[i + 1]);
        var request = new GenericRequest();
        request.setObject(bag);
        return request;
    }

    @Test
    public void exportsTextAndCsv() throws Exception
    {
        var adapter = openSample();
        // The export writes to this temporary path, and the file is deleted once it has been
        // compared.
        var file = Files.createTempFile("x", "");
        send(adapter, 215, req("Path", file.toString(), "EndPage", 1));
        // The exported text of page 1 must equal the Text view returned by request 129.
        assertEquals(view(adapter, 129, "Text"), Files.readString(file));
        Files.delete(file);
        // Fields are listed with NAME before AMOUNT. After the reorder request for
        // {Orders.AMOUNT}, the expected header and every row put AMOUNT first.
        var csv = req("Format", "csv", "Separator", ";", "Fields", List.of("{Customer.NAME}", "{Orders.AMOUNT}"));
        send(adapter, 217, csv);
        var move = new ReorderObjectRequest();
        move.setObject("{Orders.AMOUNT}");
        send(adapter, 308, move);
        send(adapter, 216, csv);
        // The export result comes back in the request's own bag under Text, separated by the
        // chosen ;.
        assertEquals("{Orders.AMOUNT};{Customer.NAME}\n300.00;Cedar Supply\n19.99;Cedar Supply\n120.50;Alpine Goods\n80.00;Alpine Goods\n",
            ((PropertyBag) csv.getObject()).get("Text"));
        csv = req("Format", "csv");
        send(adapter, 218, forSubreport("Countries", csv));
        send(adapter, 216, forSubreport("Countries", csv));
        // Without a Fields list, the Countries subreport's CSV holds its single COUNTRY column,
        // one value per row.
        assertEquals("{Customer.COUNTRY}\nFrance\nFrance\nLatvia\n", ((PropertyBag) csv.getObject()).get("Text"));
        // A pdf format is refused with a nonzero result code.
        assertNotEquals(0, send(adapter, 218, req("Format", "pdf")).getResultCode());
    }

    @Test
    public void printsWithItsSettings() throws Exception
    {
        var url = "jdbc:h2:mem:print;DB_CLOSE_DELAY=-1";
        // SYSTEM_RANGE(1, 45) fills T with 45 numbered rows; the printed output below shows page 3
        // holding rows 41 to 45.
        java.sql.DriverManager.getConnection(url, "sa", "").createStatement().execute("CREATE TABLE T AS SELECT X N FROM SYSTEM_RANGE(1, 45)");
        var adapter = connected();
        open(adapter, 103, reportFile("reportfile 1 0\nconnection \"" + url + "\" user=sa\ntable T alias=T\ncolumn N int32s 4\narea details\nsection Details\nfield N 0 0 9 9 {T.N}\n").getPath());
        assertEquals(List.of("Office", "Plotter"), result(adapter, 310, req()).get("Printers"));
        // Triples of setter id, key and value. Each setter is followed by the request one id
        // lower, which must read back the same value: after 311 sets PrinterName to Plotter, 310
        // must report Plotter.
        Object[] s = { 311, "PrinterName", "Plotter", 313, "PaperSize", "Letter", 315, "Margins", List.of(1, 2, 3, 4),
            317, "Copies", 3, 319, "Orientation", PaperOrientation.from_int(2), 321, "Duplex", true };
        for (int i = 0; i < s.length; i += 3)
        {
            assertEquals(s[i + 2], result(adapter, (Integer) s[i], req(s[i + 1], s[i + 2])).get(s[i + 1]));
            assertEquals(s[i + 2], result(adapter, (Integer) s[i] - 1, req()).get(s[i + 1]));
        }
        // Pages are set as 3 then 1. The first reorder leads 219 to read [1, 3], while the second,
        // with new index -1, is refused.
        send(adapter, 220, req("Copies", 2, "Pages", List.of(3, 1)));
        var move = new ReorderObjectRequest();
        move.setObject(1);
        send(adapter, 307, move);
        move.setNewIndex(-1);
        assertNotEquals(0, send(adapter, 307, move).getResultCode());
        assertEquals(List.of(1, 3), result(adapter, 219, req()).get("Pages"));
        // Printer.file gives the file that Plotter output is written to, and it is read after both
        // print requests.
        var file = Printer.file("Plotter");
        send(adapter, 222, req());
        send(adapter, 221, req("PageNumber", 2));
        var printed = Files.readString(file);
        Files.delete(file);
        // Page 3 comes first, as copy 2 with the settings made above and rows 41 to 45, followed
        // by page 2 from request 221.
        assertTrue(printed.contains("page 3, copy 2, paper Letter, landscape, margins [1, 2, 3, 4], duplex\n41\n42\n43\n44\n45\n--- page 2, copy 1"));
    }

    @Test
    public void unknownPrinterIsAnError() throws Exception
    {
        // An unknown printer name is reported by name in the error message.
        assertEquals("There is no printer named Nowhere.", send(openSample(), 311, req("PrinterName", "Nowhere")).getErrorMsg());
    }

    @Test
    public void processingStatus() throws Exception
    {
        var adapter = openSample();
        send(adapter, 1, null);
        send(adapter, 265, null);
        // Status 264 steps through 0, 1 and 2. It is 0 after 265 without a refresh, 1 after a
        // refresh modification and 265 once records are read, and 2 after 266.
        assertEquals(0, send(adapter, 264, null).getResultCode());
        var modify = new ModifyObjectRequest();
        modify.setNewObject(req("Refresh", true).getObject());
        send(adapter, 121, modify);
        send(adapter, 265, null);
        assertEquals(1, send(adapter, 264, null).getResultCode());
        assertEquals(true, view(adapter, 132, "RecordsRead"));
        send(adapter, 266, null);
        assertEquals(2, send(adapter, 264, null).getResultCode());
    }
}
