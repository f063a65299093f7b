/*
 * Exercises data-source requests against an in-memory H2 database, rebuilt before each test,
 * through a report that reads table A and has a subreport over table D. sent routes every request
 * through the adapter and reduces the answer to one comparable value. That value is the error code
 * when the result carries an error, the RecordCount for request 134, the SQL text for request 169,
 * and otherwise the result object. The tests chain table, link and alias changes and check them in
 * the generated SQL, record counts and formula listings.
 */
package com.torvevia.reports.sdk;

import static com.torvevia.reports.sdk.TestReports.*;
import static org.junit.Assert.*;

import com.dranetor.proxy.remoteagent.*;
import com.dranetor.sdk.occa.report.data.*;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;

import org.junit.Before;
import org.junit.Test;

public class DataSourceTest
{
    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections, so the
     * tables created in db() still exist when the report connects.
     */
    static String URL = "jdbc:h2:mem:ds5;DB_CLOSE_DELAY=-1";
    JRCCommunicationAdapter adapter;

    @Before
    public void db() throws Exception
    {
        try (var c = java.sql.DriverManager.getConnection(URL, "sa", "pw"))
        {
            // DROP ALL OBJECTS runs first, so each test starts from the same three tables: A with
            // three rows, B with two rows pointing at A.ID 1 and one at 2, and C holding a single
            // row of A.
            c.createStatement().execute("DROP ALL OBJECTS;CREATE TABLE A(ID INT,NAME VARCHAR(9))AS VALUES(1,'x'),(2,'y'),(3,'z');"
                + "CREATE TABLE B(ID INT,A_ID INT)AS VALUES(9,1),(8,1),(7,2);CREATE TABLE C AS TABLE A LIMIT 1");
        }
        // The report file connects with the same URL and credentials and filters groups on A.NAME.
        // Its subreport names column D.X, which no table provides, and documentRequests expects
        // that to be reported.
        open(adapter = connected(), 103, reportFile("reportfile 1 0\nconnection \"" + URL
            + "\" user=sa password=pw\ngroupfilter \"{A.NAME} <> ''\"\ntable A\ncolumn ID int32s\ncolumn NAME string\nsubreport S\ntable D\ncolumn X string\nendsubreport").getPath());
    }

    Object sent(int id, IXMLSerializable request) throws Exception
    {
        // Request 134 ignores the given request and always sends a fresh
        // FetchReportViewingRequest, so callers pass null.
        var r = send(adapter, id, id == 134 ? new FetchReportViewingRequest() : request);
        Object o = r.getErrorException() != null ? r.getErrorException().getErrorCode() : r.getResultObj();
        return id == 134 ? ((PropertyBag) o).get("RecordCount") : id == 169 ? ((SQLStatementResult) o).getStatement() : o;
    }

    static PropertyBag bag(Object... kv)
    {
        var bag = new PropertyBag();
        // Arguments are read as key, value pairs; an odd count fails on kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) bag.put(kv[i], kv[i + 1]);
        return bag;
    }

    @Test
    public void tablesAndLinks() throws Exception
    {
        // The returned tables are kept, so that later add, remove and modify requests can look
        // tables up by alias.
        var db = ((Database) sent(211, null)).getTables();
        var add = new AddObjectRequest(); add.setObject(db.findTableByAlias("B"));
        sent(139, add);
        // The link is sent as a bag of From, To and JoinOperator; the expected SQL shows B joined
        // with B.A_ID = A.ID.
        add.setObject(bag("From", "{B.A_ID}", "To", "{A.ID}", "JoinOperator", TableJoinOperator.from_int(2)));
        sent(139, add);
        assertEquals("SELECT A.ID, A.NAME, B.ID, B.A_ID FROM A A LEFT JOIN B B ON B.A_ID = A.ID", sent(169, null));
        var modify = new ModifyObjectRequest();
        modify.setOriginalObject(add.getObject());
        modify.setNewObject(bag("JoinOperator", TableJoinOperator.from_int(1), "LinkOperator", FieldLinkOperator.from_int(4), "Enforced", TableJoinEnforced.from_int(8)));
        // Modifying the same link bag changes the join, link operator and enforcement together,
        // and the SQL then reads INNER JOIN with >=.
        sent(141, modify);
        assertTrue(((String) sent(169, null)).endsWith("INNER JOIN B B ON B.A_ID >= A.ID"));
        modify.setNewObject(bag("LinkOperator", FieldLinkOperator.from_int(1)));
        sent(141, modify);
        assertEquals(3, sent(134, null));
        var remove = new RemoveObjectRequest(); remove.setObject(db.findTableByAlias("B"));
        sent(140, remove);
        // After table B is removed the count is still A's three rows, and no formula listed by 302
        // refers to B.
        assertEquals(3, sent(134, null));
        assertFalse(sent(302, new FormulaLanguageRequest()).toString().contains("{B."));
        modify.setOriginalObject(db.findTableByAlias("A")); modify.setNewObject(db.findTableByAlias("C"));
        sent(268, modify);
        // Replacing table A by C, which holds one row, drops the record count to 1.
        assertEquals(1, sent(134, null));
    }

    @Test
    public void documentRequests() throws Exception
    {
        var alias = new ModifyAliasRequest(); alias.setOldAlias("A"); alias.setNewAlias("Z");
        sent(201, alias);
        // After alias A is renamed to Z, the SQL keeps the table name A with Z as its alias, and
        // the group filter follows the rename.
        assertEquals("SELECT Z.ID, Z.NAME FROM A Z", sent(169, null));
        assertTrue(sent(275, null).toString().contains("GroupFilter={Z.NAME}"));
        var field = new DBField(); field.setFormulaForm("{Z.NAME}");
        // A length of 9 comes from NAME being VARCHAR(9) in db().
        assertEquals(9, ((PropertyBag) sent(326, field)).get("Length"));
        assertEquals("{URL=" + URL + ", User=sa}", sent(325, null).toString());
        assertEquals("[The field {D.X} is not in the database.]", sent(328, null).toString());
        // Request 202 with an empty property bag is answered with an error code rather than a
        // result.
        assertEquals(-2147467259, sent(202, new PropertyBag()));
    }

    @Test
    public void logonAndConnectionErrors() throws Exception
    {
        var logon = new SQLLogonInfoRequest(); logon.setPassword("wrong");
        // A wrong password makes the logon fail; only the error code that sent extracts is
        // checked.
        assertEquals(-2147217393, sent(152, logon));
        var info = new GenericRequest(); info.setObject(bag("ConnectionInfo", bag("URL", "jdbc:h2:mem:none;IFEXISTS=TRUE")));
        // IFEXISTS=TRUE makes H2 refuse to create the missing database none, so the connection
        // attempt fails.
        assertEquals(-2147217381, sent(331, info));
        // The report's own connection is still reported as connected after both failures.
        assertEquals("{Connected=true}", sent(280, null).toString());
    }
}
