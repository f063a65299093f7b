/*
 * Edits report objects, paragraphs, sections and charts of the sample report. The results are
 * checked both in the document text and in a fresh document view. object fetches the view with
 * request 202 and UpdateOnly, and returns the last object with the given name across all sections.
 * As a side effect it records every section name, in order, in sections. ok writes its extra
 * values into the request's declared fields in order, so an AddObjectRequest takes the object and
 * then the parent name, and it asserts a zero result code.
 */
package com.torvevia.reports.sdk;

import static com.torvevia.reports.sdk.TestReports.*;
import static org.junit.Assert.*;

import com.dranetor.proxy.remoteagent.*;
import com.dranetor.sdk.occa.report.data.*;
import com.dranetor.sdk.occa.report.definition.*;
import com.dranetor.sdk.occa.report.document.ReportDocument;
import com.dranetor.sdk.occa.report.lib.*;

import java.awt.Color;

import org.junit.Test;

public class ReportObjectsTest
{
    private final JRCCommunicationAdapter adapter = openSample();
    /**
     * Section names from the latest object call, each followed by a space, which sectionsChange
     * compares as a whole.
     */
    private String sections;

    public ReportObjectsTest() throws Exception
    {
    }

    // the object named in the next view of the document; its sections go to sections
    private <T> T object(String name) throws Exception
    {
        PropertyBag bag = new PropertyBag();
        bag.put("UpdateOnly", true);
        Object found = null;
        // Cleared on each call, so only the latest view's sections are kept.
        sections = "";
        for (Area area : ((ReportDocument) send(adapter, 202, bag).getResultObj()).getReportDefinition().getAreas())
            for (Section section : area.getSections())
            {
                sections += section.getName() + " ";
                for (IReportObject object : section.getReportObjects())
                    found = name.equals(object.getName()) ? object : found;
            }
        return (T) found;
    }

    private void ok(int id, RequestBase request, Object... fieldValues) throws Exception
    {
        for (int i = 0; i < fieldValues.length; i++)
        {
            java.lang.reflect.Field field = request.getClass().getDeclaredFields()[i];
            field.setAccessible(true);
            field.set(request, fieldValues[i]);
        }
        ResultInfo result = send(adapter, id, request);
        assertEquals(result.getErrorMsg(), 0, result.getResultCode());
    }

    @Test
    public void objectsChange() throws Exception
    {
        BoxObject box = object("Frame");
        box.setName("Frame2");
        // The fetched Frame is renamed and added to Details as a new object, so Frame2 exists
        // beside Frame.
        ok(292, new AddObjectRequest(), box, "Details");
        FieldObject amount = object("Amount");
        amount.getFontColor().setColor(Color.RED);
        amount.getFontColor().getIFont().setItalic(true);
        ((PropertyBag) amount.getFieldFormat()).put("NumberOfDecimalPlaces", 4);
        ok(294, new ModifyObjectRequest(), "Amount", amount);
        // Remove and modify requests name the object by string.
        ok(293, new RemoveObjectRequest(), "HeaderRule");
        TextObject title = object("Title");
        title.setTextFormat(TextFormat.from_int(2));
        ok(294, new ModifyObjectRequest(), "Title", title);
        // Both lookaheads must match: the Amount line carries italic and 4 decimals, and some line
        // has interpret=html from text format 2.
        assertTrue(adapter.getReportDocument().toText(false).matches("(?s)(?=.*field Amount [^\\n]*italic=true[^\\n]*decimals=4)(?=.*interpret=html).*"));

        assertEquals("Details", ((BoxObject) object("Frame2")).getSectionName());
        assertEquals(Color.RED, ((FieldObject) object("Amount")).getFontColor().getColor());
        // object returns null when nothing carries the name, so this shows the rule is gone.
        assertNull(object("HeaderRule"));
    }

    @Test
    public void paragraphsChange() throws Exception
    {
        ParagraphElements title = ((TextObject) object("Title")).getParagraphs().get(0).getParagraphElements();
        ParagraphTextElement text = new ParagraphTextElement();
        text.setText("Sales in ");
        // The first title element's text is replaced, the second element is removed, then
        // AmountHeading's first paragraph is added to Title.
        ok(297, new ModifyObjectRequest(), title.get(0), text);
        ok(296, new RemoveObjectRequest(), title.get(1));
        ok(295, new AddObjectRequest(), ((TextObject) object("AmountHeading")).getParagraphs().get(0), "Title");

        Paragraphs paragraphs = ((TextObject) object("Title")).getParagraphs();
        title = paragraphs.get(0).getParagraphElements();
        // One element is left, its text "Sales in " gives the double space before 2, and Title now
        // has two paragraphs.
        assertEquals("1 Sales in  2", title.size() + " " + ((ParagraphTextElement) title.get(0)).getText() + " " + paragraphs.size());
    }

    @Test
    public void sectionsChange() throws Exception
    {
        Section added = new Section(), changed = new Section();
        added.setName("Details2");
        // Request 304 adds the section to the area named by the parent, details.
        ok(304, new AddObjectRequest(), added, "details");
        // Only the object name is set on the reorder request.
        ok(124, new ReorderObjectRequest(), "Details2");
        changed.setName("Extra");
        changed.setBackgroundColor(new Color(1, 2, 3));
        changed.setDetailPrintDirection(DetailPrintDirection.from_int(1));
        // Request 306 renames Details2 to Extra and sets the direction and background, and the
        // text shows colour 1, 2, 3 as #010203.
        ok(306, new ModifyObjectRequest(), "Details2", changed);
        assertTrue(adapter.getReportDocument().toText(false).contains("section Extra direction=across background=#010203"));
        Area area = new Area();
        area.getSections().add(added);
        // Request 125 applies the Area's sections by position, so the first section of groupfooter
        // 1 takes the name Details2.
        ok(125, new ModifyObjectRequest(), "groupfooter 1", area);
        area.setName("reportfooter");
        // Request 122 with the area named reportfooter adds its Details2 section to that area,
        // after ReportFooter.
        ok(122, new AddObjectRequest(), area);
        ok(123, new RemoveObjectRequest(), "pageheader");
        ok(305, new RemoveObjectRequest(), "Details");
        // Called only to refresh sections from the current view.
        object("");

        // Extra is the added details section renamed, the first Details2 is the groupfooter 1
        // section renamed by 125, and the last Details2 came from 122. The page header's sections
        // and Details are gone.
        assertEquals("ReportHeader CustomerHeader Extra Details2 PageFooter ReportFooter Details2 ", sections);
    }

    @Test
    public void chartChanges() throws Exception
    {
        ChartObject chart = object("AmountChart");
        chart.setChartType("pie");
        GenericRequest update = new GenericRequest();
        update.setObject(chart);
        // The chart update goes through forSubreport with an empty name.
        ok(300, forSubreport("", update));
        SummaryField maximum = new SummaryField();
        maximum.setOperation(SummaryOperation.from_int(4));
        maximum.setSummarizedField(((SummaryField) chart.getDataFields().get(0)).getSummarizedField());
        // The chart's first data field is replaced by a Maximum summary of the same field, with a
        // horizontal direction.
        ModifyResultFieldRequest modify = new ModifyResultFieldRequest("AmountChart", maximum);
        modify.setDirection(SummarizedFieldDirection.horizontal);
        ok(117, modify);
        assertTrue(adapter.getReportDocument().toText(false).contains("direction=horizontal"));

        chart = object("AmountChart");
        // The chart type reads pie and the first data field's form is the Maximum summary over
        // both fields.
        assertEquals("pie Maximum ({Orders.AMOUNT}, {Customer.NAME})", chart.getChartType() + " " + chart.getDataFields().get(0).getFormulaForm());
    }

    @Test
    public void unknownObjectIsNamed() throws Exception
    {
        RemoveObjectRequest remove = new RemoveObjectRequest();
        remove.setObject("Amount");
        // The Countries subreport has no Amount, so removing it there fails with a message naming
        // it.
        assertEquals("The report has nothing named Amount.", send(adapter, 293, forSubreport("Countries", remove)).getErrorMsg());
        FieldObject amount = object("Amount");
        amount.setDataSourceName("{Orders.WEIGHT}");
        ModifyObjectRequest modify = new ModifyObjectRequest();
        modify.setOriginalObject("Amount");
        modify.setNewObject(amount);
        // Pointing Amount at an unknown field fails with that field's name.
        assertEquals("The field {Orders.WEIGHT} could not be found.", send(adapter, 294, modify).getErrorMsg());
    }
}
