// Stand-in for the report engine's cross-tab formatting information.
package com.dranetor.reports.reportdefinition;

public class is
{
    private int columnLabelIndent, rowLabelIndent;
    private boolean indentColumnLabels, indentRowLabels, showSummaryLabels, suppressColumnGrandTotals, suppressRowGrandTotals,
        suppressEmptyColumns, suppressEmptyRows, keepColumnsTogether, repeatRowLabels, rowTotalsOnLeft, columnTotalsOnTop,
        gridFor, gridIf, gridC, gridB, gridD, gridVoid;

    public void if_(int v) { columnLabelIndent = v; }
    public void a(int v) { rowLabelIndent = v; }
    public void else_(boolean v) { indentColumnLabels = v; }
    public boolean else_() { return indentColumnLabels; }
    public void new_(boolean v) { indentRowLabels = v; }
    public boolean new_() { return indentRowLabels; }
    public void long_(boolean v) { showSummaryLabels = v; }
    public boolean long_() { return showSummaryLabels; }
    public void a(boolean v) { suppressColumnGrandTotals = v; }
    public void int_(boolean v) { suppressRowGrandTotals = v; }
    public boolean int_() { return suppressRowGrandTotals; }
    public void char_(boolean v) { suppressEmptyColumns = v; }
    public boolean char_() { return suppressEmptyColumns; }
    public void try_(boolean v) { suppressEmptyRows = v; }
    public boolean try_() { return suppressEmptyRows; }
    public void case_(boolean v) { keepColumnsTogether = v; }
    public boolean case_() { return keepColumnsTogether; }
    public void goto_(boolean v) { repeatRowLabels = v; }
    public boolean goto_() { return repeatRowLabels; }
    public void do_(boolean v) { rowTotalsOnLeft = v; }
    public boolean do_() { return rowTotalsOnLeft; }
    public void byte_(boolean v) { columnTotalsOnTop = v; }
    public boolean byte_() { return columnTotalsOnTop; }
    public void for_(boolean v) { gridFor = v; }
    public boolean for_() { return gridFor; }
    public void if_(boolean v) { gridIf = v; }
    public void c(boolean v) { gridC = v; }
    public boolean c() { return gridC; }
    public void b(boolean v) { gridB = v; }
    public boolean b() { return gridB; }
    public void d(boolean v) { gridD = v; }
    public boolean d() { return gridD; }
    public void void_(boolean v) { gridVoid = v; }
    public boolean void_() { return gridVoid; }
}
