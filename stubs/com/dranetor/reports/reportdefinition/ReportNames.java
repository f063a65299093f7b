// Stand-in helper for the report engine's model: the words the plain report file uses for engine enum constants.
package com.dranetor.reports.reportdefinition;

import com.dranetor.reports.common.enums.LineSpacingType;
import com.dranetor.reports.common.enums.LineStyle;
import com.dranetor.reports.common.enums.h;
import com.dranetor.reports.common.value.j;
import com.dranetor.reports.formulas.FormulaInfo;

final class ReportNames
{
    private ReportNames() {}

    static final Object[][] VALUE_TYPES = { { "int8s", j.ak }, { "int8u", j.ai }, { "int16s", j.am }, { "int16u", j.al },
        { "int32s", j.t }, { "int32u", j.r }, { "number", j.ax }, { "currency", j.case_ }, { "boolean", j.G }, { "date", j.f },
        { "time", j.J }, { "string", j.v }, { "memo", j.z }, { "blob", j.U }, { "datetime", j.char_ }, { "unknown", j.Y } };
    static final Object[][] SORT_DIRECTIONS = { { "ascending", d1.case_ }, { "descending", d1.do_ }, { "specified", d1.new_ } };
    static final Object[][] OPERATIONS = { { "Sum", k.f }, { "Average", k.g }, { "Variance", k.c }, { "StdDev", k.i },
        { "Maximum", k.p }, { "Minimum", k.k }, { "Count", k.v }, { "PopVariance", k.h }, { "PopStdDev", k.z },
        { "DistinctCount", k.a }, { "Correlation", k.b }, { "Covariance", k.for_ }, { "WeightedAverage", k.new_ },
        { "Median", k.r }, { "Percentile", k.n }, { "NthLargest", k.void_ }, { "NthSmallest", k.m }, { "Mode", k.char_ },
        { "NthMostFrequent", k.goto_ } };
    static final Object[][] CONDITIONS = { { "none", jc.a.int_ }, { "field", jc.a.a }, { "group", jc.a.if_ }, { "formula", jc.a.byte_ } };
    static final Object[][] SYNTAXES = { { "standard", FormulaInfo.Syntax.crystalSyntax }, { "basic", FormulaInfo.Syntax.basicSyntax } };
    static final Object[][] NULLS = { { "exception", FormulaInfo.b.a }, { "default", FormulaInfo.b.new_ } };
    static final Object[][] ALIGNMENTS = { { "default", h.d }, { "left", h.do_ }, { "center", h.e }, { "right", h.c },
        { "justified", h.else_ }, { "decimal", h.if_ } };
    static final Object[][] LINE_STYLES = { { "none", LineStyle.noLine }, { "single", LineStyle.singleLine },
        { "double", LineStyle.doubleLine }, { "dash", LineStyle.dashLine }, { "dot", LineStyle.dotLine } };
    static final Object[][] SPACINGS = { { "multiple", LineSpacingType.multiple }, { "exact", LineSpacingType.exact } };
    static final Object[][] OTHERS = { { "discard", he.Others.discard }, { "single", he.Others.single }, { "own", he.Others.own } };
    static final Object[][] HYPERLINKS;

    static
    {
        ReportObjectProperties.HyperlinkType[] kinds = ReportObjectProperties.HyperlinkType.values();
        HYPERLINKS = new Object[kinds.length][];
        for (int i = 0; i < kinds.length; i++) HYPERLINKS[i] = new Object[] { kinds[i].name(), kinds[i] };
    }

    static String name(Object[][] table, Object value)
    {
        for (Object[] row : table) if (row[1] == value) return (String) row[0];
        throw new IllegalArgumentException("no name for " + value);
    }

    static Object value(Object[][] table, String name)
    {
        for (Object[] row : table) if (((String) row[0]).equalsIgnoreCase(name)) return row[1];
        return null;
    }
}
