/*
 * Checks formula-field, custom-function, filter and formula-check requests on the sample report.
 * ok writes its extra values into the request's declared fields in order and wraps the request for
 * the subreport named by report. It asserts a zero result code and returns the result object as
 * text. data reads the current data definition back from the adapter's document, so assertions see
 * the state after each request.
 */
package com.torvevia.reports.sdk;

import static com.torvevia.reports.sdk.TestReports.*;
import static org.junit.Assert.*;

import com.dranetor.proxy.remoteagent.*;
import com.dranetor.sdk.occa.report.data.*;
import com.dranetor.sdk.occa.report.document.ReportDocument;
import com.torvevia.reports.sdk.adapter.ResultWrapper;

import org.junit.Test;

public class FormulaTest
{
    private final JRCCommunicationAdapter adapter = openSample();
    /**
     * Subreport name passed to forSubreport on every ok call; it stays empty unless a test sets
     * it.
     */
    private String report = "";

    public FormulaTest() throws Exception
    {
    }

    private IDataDefinition data() throws Exception
    {
        return ((ReportDocument) ResultWrapper.wrap(adapter.getReportDocument(), 0).getResult()).getDataDefinition();
    }

    private String ok(int id, Object request, Object... values) throws Exception
    {
        for (int i = 0; i < values.length; i++)
        {
            var field = request.getClass().getDeclaredFields()[i];
            field.setAccessible(true);
            field.set(request, values[i]);
        }
        ResultInfo result = send(adapter, id, forSubreport(report, request));
        assertEquals(result.getErrorMsg(), 0, result.getResultCode());
        return "" + result.getResultObj();
    }

    @Test
    public void formulaFields() throws Exception
    {
        FormulaField big = new FormulaField();
        big.setName("B");
        ok(142, new AddObjectRequest(), big);
        ok(143, new RemoveObjectRequest(), big);
        // B is added, removed and added again, so a removed formula can be added anew.
        ok(142, new AddObjectRequest(), big);
        big.setText("2");
        big.setFormulaNullTreatment(FormulaNullTreatment.from_int(1));
        // B is sent as both the original and the new object after its text is set to 2 and its
        // null treatment to 1.
        ok(144, new ModifyObjectRequest(), big, big);
        big = (FormulaField) data().getFormulaFields().get(1);
        // "21" joins the text 2 with null treatment 1, read back from B at index 1.
        assertEquals("21", big.getText() + big.getFormulaNullTreatment().value());
        ok(143, new RemoveObjectRequest(), big);
        RemoveObjectRequest used = new RemoveObjectRequest();
        used.setObject(data().getFormulaFields().get(0));
        // Removing the remaining formula is sent without ok, and the count staying at 1 shows it
        // was kept.
        send(adapter, 143, used);
        assertEquals(1, data().getFormulaFields().size());
    }

    @Test
    public void customFunctions() throws Exception
    {
        Object twice = data().getCustomFunctions().get(0);
        ok(299, new RemoveObjectRequest(), twice);
        ok(298, new AddObjectRequest(), twice);
        // Removing and re-adding the same function leaves exactly one.
        assertEquals(1, data().getCustomFunctions().size());
    }

    @Test
    public void filters() throws Exception
    {
        ok(276, new ModifyObjectRequest(), "WithTax", "2");
        // Request 303 given a formula name empties it, as the GroupFilter= entry below shows.
        ok(303, new GenericRequest(), "GroupFilter");
        // The first two fields of ModifyFilterRequest get false and "true"; the record filter text
        // then reads true.
        ok(126, new ModifyFilterRequest(), false, "true");
        assertEquals("{RecordFilter=true, GroupFilter=, Formulas={WithTax=2}}", ok(275, null));
        assertEquals("true", ((DataConditionFormula) data().getRecordFilter()).getText());
        ok(303, new GenericRequest(), "WithTax");
        // A viewing request still succeeds after WithTax has been emptied too.
        assertEquals(0, send(adapter, 129, new FetchReportViewingRequest()).getResultCode());
    }

    @Test
    public void checks() throws Exception
    {
        assertTrue(ok(170, new CheckFormulaRequest(), "{@WithTax}+Sum({Orders.AMOUNT})").startsWith("{Valid=t"));
        assertEquals(2, adapter.getReportDocument().ao().summaries().size());
        // Checking 1 < 2 against value type 6 ends with a message about a number value.
        assertTrue(ok(301, new CheckFormulaNewRequest(), "1 < 2", com.dranetor.sdk.occa.report.formulaservice.FormulaValueType.from_int(6)).endsWith("number value.}"));
        assertTrue(ok(170, new CheckFormulaRequest(), "{Orders.PRICE}").endsWith("found.}"));
        // An unknown field and an unclosed parenthesis each give their own message.
        assertTrue(ok(170, new CheckFormulaRequest(), "(1 + 2").endsWith(") expected}"));
    }

    @Test
    public void language() throws Exception
    {
        // The Countries subreport lists only {Customer.COUNTRY} as its field.
        report = "Countries";
        assertTrue(ok(302, new FormulaLanguageRequest()).startsWith("{Fields=[{Customer.COUNTRY}], F"));
    }
}
