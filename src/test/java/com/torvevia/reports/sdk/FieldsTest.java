/*
 * Drives data-definition, field and document-info requests against the sample report and checks
 * the changes in its text form and in returned results. set fills an object by reflection: a
 * PropertyBag takes alternating keys and values, and any other object takes values for its
 * declared fields in order. In that second case, strings starting with { become DBFields carrying
 * that formula. ok sends a request, fails the test unless the result code is 0, and returns the
 * result object.
 */
package com.torvevia.reports.sdk;

import static com.torvevia.reports.sdk.TestReports.*;
import static org.junit.Assert.*;

import com.dranetor.proxy.remoteagent.*;
import com.dranetor.sdk.occa.report.data.*;
import com.dranetor.sdk.occa.report.definition.*;
import com.dranetor.sdk.occa.report.document.*;
import com.dranetor.sdk.occa.report.lib.*;
import com.torvevia.reports.sdk.adapter.ResultWrapper;

import org.junit.Test;

public class FieldsTest
{
    /**
     * JUnit creates a new instance for each test method, so every test gets its own adapter with
     * the sample report open.
     */
    private final JRCCommunicationAdapter adapter = openSample();

    /**
     * The empty constructor only declares throws Exception, which the field initializer calling
     * openSample needs.
     */
    public FieldsTest() throws Exception
    {
    }

    private Object ok(int id, Object request) throws Exception
    {
        var result = send(adapter, id, (com.dranetor.xml.serialization.IXMLSerializable) request);
        // The error message becomes the assertion message, so a failing request shows why it
        // failed.
        assertEquals(result.getErrorMsg(), 0, result.getResultCode());
        return result.getResultObj();
    }

    // fields in order ("{..}": a field); a bag: keys, values
    private static <T> T set(T object, Object... values) throws Exception
    {
        for (int i = 0; i < values.length; i++)
            if (object instanceof PropertyBag bag) bag.put(values[i], values[++i]);
            else
            {
                // The anonymous DBField subclass sets the formula form in an instance initializer.
                if (values[i] instanceof String form && form.startsWith("{")) values[i] = new DBField() {{ setFormulaForm(form); }};
                // Value i goes to declared field i: set(new Sort(), direction, "{Orders.ID}")
                // fills Sort's first two declared fields.
                var field = object.getClass().getDeclaredFields()[i];
                field.setAccessible(true);
                field.set(object, values[i]);
            }
        return object;
    }

    @Test
    public void dataDefinitionObjects() throws Exception
    {
        var sort = set(new Sort(), SortDirection.from_int(1), "{Orders.ID}");
        ok(109, set(new AddObjectRequest(), sort));
        ok(109, set(new AddObjectRequest(), set(new SummaryField(), "{Orders.ID}", false, SummaryOperation.from_int(4))));
        ok(110, set(new RemoveObjectRequest(), sort));
        // The negative lookahead requires that no sort on {Orders.ID} is left, while a Maximum
        // summary on it must be present.
        assertTrue(adapter.getReportDocument().toText(false).matches("(?s)(?!.*sort \\{Orders.ID).*summary Maximum \\{Orders.ID}.*"));
        var parameter = new ParameterField();
        parameter.setName("P");
        ok(251, null);
        ok(109, set(new AddObjectRequest(), parameter));
        // With P added, request 324 for the main report returns a message list starting with the
        // parameter {?P}.
        assertTrue(("" + send(adapter, 324, forSubreport("", null)).getResultObj()).startsWith("[{The parameter {?P}"));
        ok(110, set(new RemoveObjectRequest(), parameter));

        var country = set(new Group(), "{Customer.COUNTRY}");
        ok(109, set(new AddObjectRequest(), country));
        ok(109, set(new AddObjectRequest(), set(new Group(), "{Orders.ORDER_DATE}")));
        ok(110, set(new RemoveObjectRequest(), country));
        String areas = "";
        for (Area area : ((ReportDocument) ResultWrapper.wrap(adapter.getReportDocument(), 0).getResult()).getReportDefinition().getAreas())
            areas += area.getName() + ",";
        // After two groups are added and one is removed, groupheader 2 must exist and groupheader
        // 3 must not.
        assertTrue(areas, areas.contains("groupheader 2,") && !areas.contains("groupheader 3"));
    }

    @Test
    public void fieldsAndDocumentInfo() throws Exception
    {
        ok(330, set(new ModifyObjectRequest(), "{Orders.AMOUNT}", set(new PropertyBag(), "NegativeType", NegativeType.from_int(1), "CurrencySymbol", null)));
        ok(156, set(new ModifyObjectRequest(), "{Orders.AMOUNT}", new DBField() {{ setType(FieldValueType.from_int(6)); }}));
        ok(192, set(new SummaryInfo(), "Title", "Sales"));
        ok(272, set(new PropertyBag(), "ConvertDateTimeType", ConvertDateTimeType.from_int(2)));
        var name = set(new PropertyBag(), "Name", "Amount");
        // The results are concatenated in request order, so the pattern checks them left to right,
        // from the leadingMinus format and Title=Sales through to the records.
        String all = ((FieldObject) ok(250, set(new GenericRequest(), name))).getFieldFormat() + "" + ok(212, null) + ok(249, null) + ok(251, null)
            + ok(282, name) + ok(284, set(new GenericRequest(), "WithTax")) + ok(329, forSubreport("Running", null)) + ok(327, null) + ok(324, forSubreport("", null));
        assertTrue(all.matches(".*=leadingMinus}.Title=Sales.*\\(2\\)}.*Running}, Sum.*France.*DATABASE.*\\(6\\).*WithTax.*RUNNING_TOTAL.*Cedar.*"));
    }

    @Test
    public void unknownFieldAndNoData() throws Exception
    {
        // Request 329 names its field through forSubreport, and an unknown name yields a readable
        // error.
        assertEquals("The field X could not be found.", send(adapter, 329, forSubreport("X", null)).getErrorMsg());
        var none = connected();
        open(none, 103, reportFile("reportfile 1 0\nconnection x\ntable T\ncolumn A int32s 4").getPath());
        // With connection x, request 324 reports that it cannot connect instead of failing the
        // request.
        assertTrue(("" + send(none, 324, forSubreport("", null)).getResultObj()).startsWith("[{Cannot connect to x"));
    }

    @Test
    public void savedReportsOpen() throws Exception
    {
        var path = reportFile("").getPath();
        // set puts "" and the path into the request's first two declared fields; the same request
        // is sent as 146 and later as 147.
        var save = set(new SaveAsDataDocumentRequest(), "", path);
        ok(146, save);
        var data = connected();
        open(data, 261, path);
        // Reopening the saved file through 261 must give the same report text and 4 records,
        // compared as one string.
        assertEquals(adapter.getReportDocument().toText(false) + 4, data.getReportDocument().toText(false) + data.getReportDocument().records().size());
        ok(147, save);
        // After request 147, the saved file holds no row lines.
        assertFalse(java.nio.file.Files.readString(java.nio.file.Path.of(path)).contains("row "));
    }
}
