/*
 * Checks what a JRCCommunicationAdapter returns for viewing, rowset, report part, refresh and
 * cancel requests. Most tests open the sample report through openSample. One test instead writes a
 * report definition over an in-memory H2 table, so it can change rows between requests. The
 * helpers send a request and read its result object as a PropertyBag; view always sends a default
 * FetchReportViewingRequest and reads one key.
 */
package com.torvevia.reports.sdk;

import static com.torvevia.reports.sdk.TestReports.*;
import static org.junit.Assert.*;

import com.dranetor.proxy.remoteagent.FetchReportPartRequest;
import com.dranetor.proxy.remoteagent.FetchReportViewingRequest;
import com.dranetor.proxy.remoteagent.RefreshDataRequest;
import com.dranetor.proxy.remoteagent.RowsetRequest;
import com.dranetor.sdk.occa.report.data.ParameterField;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;

import java.util.List;

import org.junit.Test;

public class ViewingTest
{
    /**
     * The cast assumes a PropertyBag result: a result of another type throws ClassCastException,
     * and a null one passes here but fails at get in view.
     */
    static PropertyBag result(JRCCommunicationAdapter adapter, int id, IXMLSerializable request) throws Exception
    {
        return (PropertyBag) send(adapter, id, request).getResultObj();
    }

    static Object view(JRCCommunicationAdapter adapter, int id, String key) throws Exception
    {
        return result(adapter, id, new FetchReportViewingRequest()).get(key);
    }

    @Test
    public void viewingAnswersFromTheSampleDatabase() throws Exception
    {
        JRCCommunicationAdapter adapter = openSample();
        assertEquals(1, view(adapter, 131, "PageCount"));
        assertEquals(true, view(adapter, 132, "RecordsRead"));
        FetchReportViewingRequest rows = new FetchReportViewingRequest();
        rows.setFirstRow(3);
        rows.setRowCount(5);
        // Of the four records counted at 120, first row 3 with a count of 5 returns a single row,
        // so the window starts at index 3 and stops at the last record instead of failing.
        assertEquals("[[1, Alpine Goods, France, , 11, 1, 2024-02-11, 80.00]]", result(adapter, 128, rows).get("Rows").toString());
        String[] page = view(adapter, 129, "Text").toString().split("\n");
        assertEquals("Customer                 Amount", page[0]);
        assertEquals("  2024-03-15             $19.99       23.99      319.99", page[2]);
        assertEquals("{Count ({Orders.ID})=4}", view(adapter, 130, "Summaries").toString());
        assertTrue(view(adapter, 130, "Groups").toString().endsWith("{RecordCount=2, Summaries={Sum ({Orders.AMOUNT}, {Customer.NAME})=200.50}, Name=Alpine Goods}]"));
    }

    @Test
    public void rowsetOfTheReportAndItsSubreport() throws Exception
    {
        JRCCommunicationAdapter adapter = openSample();
        RowsetRequest request = new RowsetRequest();
        request.getFields().add("{Orders.AMOUNT}");
        request.getFields().add("{@WithTax}");
        request.setFirstRow(2);
        request.setRowCount(1);
        assertEquals("{Columns=[{Orders.AMOUNT}, {@WithTax}], Rows=[[120.50, 144.600]]}", result(adapter, 137, request).toString());
        request = new RowsetRequest();
        request.getFields().add("{Customer.COUNTRY}");
        // The same id, 137, reaches the subreport once forSubreport wraps the request, and with no
        // row window set it returns all three rows.
        assertEquals("{Columns=[{Customer.COUNTRY}], Rows=[[France], [France], [Latvia]]}", result(adapter, 137, forSubreport("Countries", request)).toString());
        assertEquals(8, ((List<?>) result(adapter, 271, new PropertyBag()).get("Columns")).size());
        assertEquals("{RowCount=4}", result(adapter, 309, null).toString());
        // The request still holds {Customer.COUNTRY} and is now sent unwrapped. The summary
        // expression is not a known field, so send returns the error in the message instead of
        // throwing.
        request.getFields().add("Maximum ({Orders.ID})");
        assertEquals("The field Maximum ({Orders.ID}) could not be found.", send(adapter, 137, request).getErrorMsg());
    }

    @Test
    public void reportPartRowsAndInfo() throws Exception
    {
        JRCCommunicationAdapter adapter = openSample();
        FetchReportPartRequest request = new FetchReportPartRequest();
        request.setReportPartName("CustomerTotal");
        assertEquals("[[Total for Cedar Supply: 319.99], [Total for Alpine Goods: 200.50]]",
            result(adapter, 262, request).get("Rows").toString());
        // The same part request under id 263 returns the part's description instead of its rows,
        // and a text part has an empty Field.
        assertEquals("{Name=CustomerTotal, Kind=text, Section=CustomerFooter, Field=}", result(adapter, 263, request).toString());
        var info = withId(281);
        info.setObject(new PropertyBag());
        ((PropertyBag) info.getObject()).put("Name", "Amount");
        assertEquals("{Name=Amount, Kind=field, Section=Details, Field={Orders.AMOUNT}}", result(adapter, 281, info).toString());
    }

    @Test
    public void missingParameterIsPromptedAndRefreshReadsChangedRows() throws Exception
    {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive while no connection is open, so the
        // report's own connection sees the table T made here.
        String url = "jdbc:h2:mem:viewing;DB_CLOSE_DELAY=-1";
        var db = java.sql.DriverManager.getConnection(url, "sa", "");
        // T holds N from 1 to 50 with P = N mod 2, so Odd = 1 selects the 25 odd values of N.
        db.createStatement().execute("CREATE TABLE T AS SELECT X N, MOD(X, 2) P FROM SYSTEM_RANGE(1, 50)");
        String report = "reportfile 1 0\nconnection \"" + url + "\" user=sa\ntable T alias=T\ncolumn N int32s 4\ncolumn P int32s 4\n"
            + "parameter Odd number \"Odd?\"\nrecordfilter \"{T.P} = {?Odd}\"\narea details\nsection Details\nfield N 0 0 100 100 {T.N}\n";
        JRCCommunicationAdapter adapter = connected();
        open(adapter, 103, reportFile(report).getPath());
        // Before Odd has a value, viewing fails with an error exception instead of a result, and
        // id 208 then lists the parameters to prompt for.
        assertEquals(-2147217394, send(adapter, 128, new FetchReportViewingRequest()).getErrorException().getErrorCode());
        assertEquals("Odd?", ((ParameterField) ((List<?>) send(adapter, 208, new FetchReportViewingRequest()).getResultObj()).get(0)).getPromptText());

        RefreshDataRequest refresh = new RefreshDataRequest();
        refresh.getParameterValues().put("Odd", 1);
        assertEquals(0, send(adapter, 163, refresh).getResultCode());
        // The inserted row is not seen yet: the count stays 25 until the data is refreshed again.
        db.createStatement().execute("INSERT INTO T VALUES (51, 1)");
        assertEquals(25, view(adapter, 134, "RecordCount"));
        send(adapter, 163, refresh);
        FetchReportViewingRequest page = new FetchReportViewingRequest();
        page.setPageNumber(2);
        // After the second refresh 26 odd rows remain. Page 1 holds 1 to 39, twenty rows, and page
        // 2 holds the last six, ending with the new 51.
        assertEquals("{PageNumber=2, PageCount=2, Text=41\n43\n45\n47\n49\n51\n}", result(adapter, 129, page).toString());
        db.createStatement().execute("DROP TABLE T");
    }

    @Test
    public void cancelEndsTheViewingRequestWithTheCancelCode() throws Exception
    {
        JRCCommunicationAdapter adapter = openSample();
        // Id 1 with no request object cancels, so the next viewing request ends with the cancel
        // result code and RecordsRead turns false.
        send(adapter, 1, null);
        assertEquals(-2147217406, send(adapter, 134, new FetchReportViewingRequest()).getResultCode());
        assertEquals(false, view(adapter, 132, "RecordsRead"));
    }
}
