// Stand-in for the report engine's report document: loads and saves the plain report format (see REPORT-FORMAT.md).
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.am;
import com.dranetor.reports.common.bh;
import com.dranetor.reports.common.k;
import com.dranetor.reports.dataengine.a0;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class bi
{
    private String name = "";
    private Locale locale = Locale.getDefault();
    private boolean fromResource, savedRecords;
    private boolean recordsRead;
    private am version = new am(1, 0);
    private db dateTimeType = db.if_;
    private TimeZone timeZone;
    private final fv fields = new fv();
    private ConnectionInfo connection;
    private final List<Table> tables = new ArrayList<>();
    private final List<TableLink> links = new ArrayList<>();
    private final SummaryInfo summaryInfo = new SummaryInfo();
    private final List<bi> subreports = new ArrayList<>();
    private bi parent;
    private final List<jw> recordColumns = new ArrayList<>();
    private final List<Object[]> records = new ArrayList<>();
    private final ProcessingControl control = new ProcessingControl();
    private final PrintOptions printOptions = new PrintOptions();
    private final ExportOptions exportOptions = new ExportOptions();
    private k commands = new k();

    public static bi C(String path, bh mode, boolean flag, a0 context, Locale locale) throws FileNotFoundException, CrystalException
    {
        File file = new File(path);
        if (!file.isFile()) throw new FileNotFoundException(path);
        List<String> lines;
        try { lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8); }
        catch (IOException e) { throw new CrystalException("Cannot read report " + path + ": " + e.getMessage(), e); }
        bi report = ReportFile.read(lines, path);
        if (locale != null) report.locale = locale;
        for (bi subreport : report.subreports) subreport.locale = report.locale;
        return report;
    }

    public void save(String path, boolean withRecords) throws CrystalException
    {
        if (withRecords) readRecords();
        version = new am(version.do_(), version.if_() + 1);
        try { Files.write(Paths.get(path), ReportFile.write(this, withRecords).getBytes(StandardCharsets.UTF_8)); }
        catch (IOException e) { throw new CrystalException("Cannot save report " + path + ": " + e.getMessage(), e); }
    }

    public String toText(boolean withRecords) { return ReportFile.write(this, withRecords); }

    public void b()
    {
        Map<String, ju> fieldObjects = new HashMap<>();
        for (c3 area : areas()) for (a section : area.sections()) for (br object : section.objects())
            if (object instanceof ju) fieldObjects.put(object.byte_(), (ju) object);
        for (c3 area : areas()) for (a section : area.sections()) for (br object : section.objects())
            if (object instanceof bz) ((bz) object).fieldObject(fieldObjects.get(((bz) object).g4()));
        for (bi subreport : subreports) subreport.b();
    }

    public void void_()
    {
        control.long_();
    }

    public void C(TimeZone timeZone) { this.timeZone = timeZone; }

    public void l()
    {
        records.clear();
        for (bi subreport : subreports) subreport.l();
    }

    public List<c3> areas()
    {
        List<c3> areas = new ArrayList<>();
        areas.add(fields.pC().eE());
        if (int_()) areas.add(fields.o1().eE());
        for (lq.d group : fields.groups()) areas.add(group.eE());
        areas.add(fields.oX().eE());
        for (int i = fields.oT() - 1; i >= 0; i--) areas.add(fields.bB(i).e4());
        if (int_()) areas.add(fields.o1().e4());
        areas.add(fields.pC().e4());
        return areas;
    }

    public Locale N() { return locale; }
    public fv ao() { return fields; }
    public boolean int_() { return fields.hasPageAreas(); }
    public ProcessingControl M() { return control; }
    public am ab() { return version; }
    public void ab(am version) { this.version = version; }
    public db dateTimeType() { return dateTimeType; }
    public void dateTimeType(db type) { dateTimeType = type; }
    public void if_(boolean fromResource) { this.fromResource = fromResource; }
    public boolean r() { return commands.canUndo(); }
    public void a() { commands.undo(); }
    public void a(k commands) throws CrystalException { this.commands = commands; }
    public k commands() { return commands; }

    public String name() { return name; }
    public void name(String name) { this.name = name; }

    public ConnectionInfo connection() { return connection != null || parent == null ? connection : parent.connection(); }
    public void connection(ConnectionInfo connection) { this.connection = connection; }
    public ConnectionInfo ownConnection() { return connection; }
    public PrintOptions printOptions() { return printOptions; }
    public ExportOptions exportOptions() { return exportOptions; }

    public java.sql.Connection openConnection() throws CrystalException
    {
        ConnectionInfo info = connection();
        if (info == null) throw new com.dranetor.reports.queryengine.au("The report names no database connection", null);
        try { return java.sql.DriverManager.getConnection(info.url(), info.user(), info.password() == null ? "" : info.password()); }
        catch (java.sql.SQLException e)
        {
            if ("28000".equals(e.getSQLState())) throw new com.dranetor.reports.queryengine.bn("Logon failed for user " + info.user() + ": " + e.getMessage(), e);
            throw new com.dranetor.reports.queryengine.au("Cannot connect to " + info.url() + ": " + e.getMessage(), e);
        }
    }
    public List<Table> tables() { return tables; }
    public List<TableLink> links() { return links; }
    public SummaryInfo summaryInfo() { return summaryInfo; }
    public List<bi> subreports() { return subreports; }
    public bi parent() { return parent; }
    void parent(bi parent) { this.parent = parent; }

    public bi subreport(String name)
    {
        for (bi subreport : subreports) if (subreport.name.equalsIgnoreCase(name)) return subreport;
        return null;
    }

    public boolean hasSavedRecords() { return savedRecords; }
    public void hasSavedRecords(boolean saved) { savedRecords = saved; }
    public List<jw> recordColumns() { return recordColumns; }
    public List<Object[]> records() { return records; }

    public String sqlStatement() { return ReportData.sql(this); }
    public boolean recordsRead() { return recordsRead || savedRecords; }
    public void refresh() { recordsRead = false; for (bi subreport : subreports) subreport.refresh(); }
    public int pageCount() throws CrystalException { return Math.max(1, (readRecords().size() + ReportData.PAGE - 1) / ReportData.PAGE); }
    public String page(int number) throws CrystalException { return ReportData.page(this, number); }

    public synchronized List<Object[]> readRecords() throws CrystalException
    {
        if (!recordsRead()) ReportData.read(this);
        recordsRead = true;
        return records;
    }

    public Table table(String alias)
    {
        for (Table table : tables) if (table.alias().equalsIgnoreCase(alias)) return table;
        return null;
    }
}
