/*
 * Drives the adapter the way a host would: it connects, makes a first request whose result is read
 * as agent information, opens a report document by name, prints its tables, fields, groups, sorts
 * and section objects, asks for the text of page 1, and sends a last request before exiting. Every
 * request goes through adapter.request with the same locale, passing an SDK request object or null
 * as the last argument. Each answer comes back in a ResultInfo, and the code treats result code 0
 * as success. The private helpers only read the returned ReportDocument.
 */
package example;

import com.torvevia.reports.sdk.JRCCommunicationAdapter;
import com.dranetor.proxy.remoteagent.FetchDataDocumentRequest;
import com.dranetor.proxy.remoteagent.FetchReportViewingRequest;
import com.dranetor.proxy.remoteagent.ResultInfo;
import com.dranetor.proxy.remoteagent.ServerAgentInfo;
import com.dranetor.sdk.occa.report.data.FieldDisplayNameType;
import com.dranetor.sdk.occa.report.data.IDataDefinition;
import com.dranetor.sdk.occa.report.data.IField;
import com.dranetor.sdk.occa.report.data.IGroup;
import com.dranetor.sdk.occa.report.data.ISort;
import com.dranetor.sdk.occa.report.data.ITable;
import com.dranetor.sdk.occa.report.definition.Area;
import com.dranetor.sdk.occa.report.definition.IReportObject;
import com.dranetor.sdk.occa.report.definition.Section;
import com.dranetor.sdk.occa.report.document.ReportDocument;
import com.dranetor.sdk.occa.report.lib.PropertyBag;

import java.util.List;
import java.util.Locale;

/**
 * Plays the host: connects, opens the report named on the command line, prints what its document
 * holds and its first page, and closes.
 */
public class OpenReport
{
    public static void main(String[] args) throws Exception
    {
        JRCCommunicationAdapter adapter = new JRCCommunicationAdapter();
        adapter.connect("example");
        // The first request carries no request object, and its result object is read as the
        // agent's information.
        ServerAgentInfo agent = (ServerAgentInfo) adapter.request(3, 0, "en", null, null).getResultObj();
        System.out.println("Agent " + agent.getAgentId());

        FetchDataDocumentRequest open = new FetchDataDocumentRequest();
        // With no argument the bundled sample path is used; only args[0] is read and any further
        // arguments are ignored.
        open.setDocumentName(args.length > 0 ? args[0] : "sample/sample.rpt");
        ResultInfo opened = adapter.request(103, 0, "en", null, open);
        // A nonzero code skips both printing and the page request, but the request below still
        // runs on either branch.
        if (opened.getResultCode() != 0)
        {
            System.out.println("Open failed: " + opened.getErrorMsg());
        }
        else
        {
            print((ReportDocument) opened.getResultObj());
            FetchReportViewingRequest view = new FetchReportViewingRequest();
            // Pages are counted from 1 here.
            view.setPageNumber(1);
            ResultInfo page = adapter.request(129, 0, "en", null, view);
            // The page result is cast to a PropertyBag only when its code is 0, and its "Text"
            // entry is printed.
            System.out.println(page.getResultCode() == 0 ? "Page 1:\n" + ((PropertyBag) page.getResultObj()).get("Text")
                : "View failed: " + page.getErrorMsg());
        }
        // Sent after either branch; an exception thrown earlier in main skips it.
        adapter.request(4, 0, "en", null, null);
        System.out.println("Closed");
    }

    /**
     * Reads the database, then the data definition, then the report definition, and prints one
     * line per table, group, sort and section.
     */
    private static void print(ReportDocument document)
    {
        for (ITable table : document.getDatabase().getTables())
        {
            System.out.println("Table " + table.getAlias() + ": " + names(table.getDataFields()));
        }
        IDataDefinition data = document.getDataDefinition();
        System.out.println("Parameters: " + names(data.getParameterFields()));
        System.out.println("Formulas: " + names(data.getFormulaFields()));
        System.out.println("Running totals: " + names(data.getRunningTotalFields()));
        System.out.println("Result fields: " + names(data.getResultFields()));
        for (IGroup group : data.getGroups())
        {
            System.out.println("Group on " + name(group.getConditionField()));
        }
        for (ISort sort : data.getRecordSorts())
        {
            // The direction is printed through its own string form.
            System.out.println("Record sort on " + name(sort.getSortField()) + " " + sort.getDirection());
        }
        for (Area area : document.getReportDefinition().getAreas())
        {
            for (Section section : area.getSections())
            {
                StringBuilder objects = new StringBuilder();
                for (IReportObject object : section.getReportObjects())
                {
                    // Each object adds a space, its name and its runtime class's simple name in
                    // parentheses, so a section with no objects prints nothing after the colon.
                    objects.append(' ').append(object.getName()).append('(').append(object.getClass().getSimpleName()).append(')');
                }
                System.out.println("Area " + area.getName() + ", section " + section.getName() + ":" + objects);
            }
        }
    }

    /**
     * Joins the fields' formula names with ", ", putting the separator only once the builder holds
     * text: fields A and B give "A, B", and an empty list gives an empty string.
     */
    private static String names(List<IField> fields)
    {
        StringBuilder names = new StringBuilder();
        for (IField field : fields)
        {
            names.append(names.length() == 0 ? "" : ", ").append(name(field));
        }
        return names.toString();
    }

    private static String name(IField field)
    {
        // The formula-name form is chosen, in the JVM's default locale.
        return field.getDisplayName(FieldDisplayNameType.formulaName, Locale.getDefault());
    }
}
