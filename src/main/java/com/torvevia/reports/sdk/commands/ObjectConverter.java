/*
 * Turns SDK report objects, paragraphs and field formats into engine objects, and resolves names
 * and field forms against a report. create picks an engine class by SDK type, then apply copies
 * position, size, border, format, font and type-specific settings. apply calls chart for charts
 * and part for each paragraph, and part recurses into the paragraph's elements. Field forms go
 * through field, which fails with FieldNotFound on any braced field the report lacks. find walks
 * areas, sections and objects in report order.
 */
package com.torvevia.reports.sdk.commands;

import static com.torvevia.reports.sdk.commands.ReportEnumConverter.*;

import com.torvevia.reports.sdk.MessageBundle;
import com.torvevia.reports.sdk.ReportSdkException;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.az;
import com.dranetor.reports.common.bl;
import com.dranetor.reports.common.enums.LineSpacingType;
import com.dranetor.reports.common.enums.LineStyle;
import com.dranetor.reports.reportdefinition.*;
import com.dranetor.sdk.occa.report.data.IField;
import com.dranetor.sdk.occa.report.definition.*;
import com.dranetor.sdk.occa.report.lib.PropertyBag;

import java.awt.Color;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts the host's report objects and paragraphs into the engine's, and finds what requests name.
 */
final class ObjectConverter
{
    static CrystalException notFound(String name)
    {
        return new ReportSdkException(MessageBundle.getResourcesFactory(), "ObjectNotFound", name);
    }

    /**
     * The areas (depth 0, named as in the SDK), sections (1) or objects (2) named; unnamed, all objects.
     */
    static List<Object> find(bi report, Object named, int depth) throws CrystalException
    {
        // Any other non-null type fails the String cast with ClassCastException; null stays null.
        String name = named instanceof IReportObject ? ((IReportObject) named).getName() : named instanceof Section
            ? ((Section) named).getName() : named instanceof Area ? ((Area) named).getName() : (String) named;
        List<Object> found = new ArrayList<>();
        for (c3 area : report.areas())
        {
            // An area's name is its kind, plus a space and the group number when that number is
            // above 0: kind K with group number 2 matches "k 2" in any case.
            if (depth == 0 && (area.kind() + (area.groupNumber() > 0 ? " " + area.groupNumber() : "")).equalsIgnoreCase(name)) found.add(area);
            for (a section : area.sections())
            {
                if (depth == 1 && section.byte_().equalsIgnoreCase(name)) found.add(section);
                for (br object : section.objects())
                    if (depth == 2 && (name == null || object.byte_().equalsIgnoreCase(name))) found.add(object);
            }
        }
        if (found.isEmpty() && name != null) throw notFound(name);
        return found;
    }

    /**
     * The field or summary of the form; each field it names must be one the report has.
     */
    static jw field(bi report, String form) throws CrystalException
    {
        // Each {...} token is checked on its own: for "{A.x} + {B.y}", both "{A.x}" and "{B.y}"
        // must be defined. A form without braces is passed through unchecked.
        for (Matcher named = Pattern.compile("\\{[^{}]+}").matcher(form); named.find();)
            if (!report.ao().field(named.group()).defined()) throw new ReportSdkException(MessageBundle.getResourcesFactory(), "FieldNotFound", named.group());
        return report.ao().field(form);
    }

    static Color color(Color color, Color otherwise)
    {
        // otherwise is returned both for a null color and for one that normalizeColor maps to
        // null.
        Color normal = color == null ? null : normalizeColor(color);
        return normal == null ? otherwise : normal;
    }

    static br create(IReportObject from, bi report) throws CrystalException
    {
        String name = from.getName();
        // The first matching instanceof test decides the engine class, so FieldHeadingObject is
        // tested before the others; an object matching none becomes a br of kind "olapgrid". Only
        // the blob field resolves its field here, so an unknown field there fails before apply
        // runs.
        br object = from instanceof FieldHeadingObject ? new bz(name, ((FieldHeadingObject) from).getFieldObjectName())
            : from instanceof TextObject ? new x(name) : from instanceof BoxObject ? new al(name) : from instanceof LineObject ? new lo("line", name)
            : from instanceof FieldObject ? new ju(name, null)
            : from instanceof BlobFieldObject ? new jz(name, field(report, ((BlobFieldObject) from).getDataSourceName()))
            : from instanceof PictureObject ? new k1(name, null) : from instanceof ChartObject ? new i1(name)
            : from instanceof OleObject ? new kf(name) : from instanceof MapObject ? new io(name) : new br("olapgrid", name);
        apply(from, object, report);
        return object;
    }

    static void apply(IReportObject from, br to, bi report) throws CrystalException
    {
        to.byte_(from.getName());
        to.fH(new az(from.getLeft(), from.getTop()));
        to.f0(from.getWidth());
        to.fC(from.getHeight());
        IBorder border = from.getBorder();
        AdornmentProperties b = to.gF();
        // The border color falls back to its current value when absent, while the background falls
        // back to null, so a missing background clears it.
        b.a9(color(border.getBorderColor(), b.a9()));
        b.bz(color(border.getBackgroundColor(), null));
        b.bC(convertLineStyle(border.getLeftLineStyle()));
        b.a4(convertLineStyle(border.getTopLineStyle()));
        b.bj(convertLineStyle(border.getRightLineStyle()));
        b.bx(convertLineStyle(border.getBottomLineStyle()));
        b.bs(border.isEnableTightHorizontal());
        b.bA(border.isHasDropShadow());
        IObjectFormat f = from.getFormat();
        ReportObjectProperties p = to.gJ();
        p.cJ(f.getToolTipText());
        p.c9(f.getCssClass());
        p.cK(f.getHyperlinkText());
        p.c2(f.isEnableKeepTogether());
        p.cH(f.isEnableCloseAtPageBreak());
        p.c6(f.isEnableRepeatOnHorizontalPages());
        to.f5(f.isEnableCanGrow());
        p.cL(f.isEnableSuppress());
        p.cY(convertAlignment(f.getHorizontalAlignment()));
        p.c0(convertHyperlinkType(f.getHyperlinkType()));
        p.cQ(convertTextRotationAngle(f.getTextRotationAngle()));
        IFontColor c = from instanceof TextObject ? ((TextObject) from).getFontColor()
            : from instanceof FieldObject ? ((FieldObject) from).getFontColor() : null;
        if (c != null)
        {
            to.fB().bG(color(c.getColor(), to.fB().bG()));
            IFont font = c.getIFont();
            bl e = to.fB().bU();
            e.byte_(font.getName());
            // The size is scaled by 20 and rounded: 10.5 gives 210.
            e.try_(Math.round(font.getSize() * 20));
            // Bold forces the weight to at least 700 and non-bold to at most 400: bold 400 gives
            // 700, non-bold 700 gives 400, non-bold 300 stays 300.
            e.a(font.isBold() ? Math.max(font.getWeight(), 700) : Math.min(font.getWeight(), 400));
            e.goto_(font.isItalic());
            e.do_(font.isUnderline());
            e.for_(font.isStrikethrough());
        }
        if (from instanceof TextObject)
        {
            TextObject text = (TextObject) from;
            // to must be an x when from is a TextObject; create builds one, so a modify request
            // needs an original of that engine type.
            x t = (x) to;
            t.gT().for_(convertReadingOrder(text.getReadingOrder()));
            t.gV(text.getMaxNumberOfLines());
            t.gZ(text.isSuppressEmbeddedFieldBlankLines());
            t.gQ(text.isEnableSuppressIfDuplicated());
            if (text.getTextFormat() != null)
            {
                t.interpretation(convertTextFormat(text.getTextFormat()));
            }
            // Paragraphs are replaced, not merged: the list is cleared and rebuilt from the SDK
            // paragraphs through part.
            t.gS().list().clear();
            for (IParagraph paragraph : text.getParagraphs()) t.gS().list().add((du) part(paragraph, t, report));
        }
        if (from instanceof FieldObject fieldObject)
        {
            to.fr(field(report, fieldObject.getDataSourceName()));
            // Only a PropertyBag field format is applied; any other format object is ignored.
            if (fieldObject.getFieldFormat() instanceof PropertyBag format) format((ju) to, format);
        }
        if (from instanceof LineObject)
        {
            LineObject line = (LineObject) from;
            LineStyle style = convertLineStyle(line.getLineStyle());
            // The width is the converted thickness constant's ordinal times 10, so the third
            // constant (ordinal 2) gives 20.
            int width = convertLineWidth(line.getLineThickness()).ordinal() * 10;
            Color lineColor = color(line.getLineColor(), Color.BLACK);
            // When to is not an lo, from is cast to BoxObject and to is cast to al, the pair
            // create builds for a BoxObject; line color defaults to black and fill to none.
            if (to instanceof lo)
            {
                lo l = (lo) to;
                l.lineStyle(style);
                l.lineWidth(width);
                l.lineColor(lineColor);
            }
            else
            {
                al box = (al) to;
                box.lineStyle(style);
                box.lineWidth(width);
                box.lineColor(lineColor);
                box.fillColor(color(((BoxObject) from).getFillColor(), null));
            }
        }
        if (from instanceof ChartObject) chart((ChartObject) from, to, report);
    }

    static void chart(ChartObject from, br to, bi report) throws CrystalException
    {
        // Options are edited on a copy and written back at the end, so a failing field lookup
        // leaves to.options() unchanged.
        Map<String, String> options = new LinkedHashMap<>(to.options());
        options.put("type", from.getChartType());
        options.remove("on");
        options.remove("show");
        // Each loop overwrites one key, so only the last condition field and the last data field
        // remain; with none, "on" or "show" stays removed.
        for (IField field : from.getConditionFields()) options.put("on", field(report, field.getFormulaForm()).getFormulaForm());
        for (IField field : from.getDataFields()) options.put("show", field(report, field.getFormulaForm()).getFormulaForm());
        to.options().clear();
        to.options().putAll(options);
    }

    /**
     * The engine's paragraph (du) or element (js) for the SDK's.
     */
    static Object part(Object from, x text, bi report) throws CrystalException
    {
        // Elements are built with the text object's fB() and, for fields, its fieldFormat().
        // Anything that is neither element kind must be an IParagraph, or the cast fails.
        if (from instanceof IParagraphTextElement) return new ix(((IParagraphTextElement) from).getText(), text.fB());
        if (from instanceof IParagraphFieldElement)
            return new dn(field(report, ((IParagraphFieldElement) from).getDataSource()), text.fieldFormat(), text.fB());
        IParagraph paragraph = (IParagraph) from;
        du to = new du();
        to.R(convertAlignment(paragraph.getAlignment()));
        to.M(convertReadingOrder(paragraph.getReadingOrder()));
        IIndentAndSpacingFormat f = paragraph.getIndentAndSpacingFormat();
        to.format().indents(f.getFirstLineIndent(), f.getLeftIndent(), f.getRightIndent());
        LineSpacingType spacing = convertLineSpacingType(f.getLineSpacingType());
        // Line spacing is set only when non-zero; 0 leaves the du's own spacing untouched.
        if (f.getLineSpacing() != 0) to.format().spacing(spacing, toLineSpacingValue(spacing, f.getLineSpacing()));
        for (ITabStop tab : paragraph.getTabStops()) to.tabStops().add(new fs(convertAlignment(tab.getAlignment()), tab.getXOffset()));
        for (IParagraphElement element : paragraph.getParagraphElements()) to.elements().add((js) part(element, text, report));
        return to;
    }

    /**
     * Sets a field object's format; SDK settings (DateOrder...) are kept, converted, as options.
     */
    static void format(ju object, PropertyBag changes)
    {
        PropertyBag bag = new PropertyBag();
        // Only non-null entries are copied, so below, a missing or null key keeps the current
        // value: {NumberOfDecimalPlaces: 2, Pattern: null} sets decimals to 2 and keeps the
        // pattern.
        changes.forEach((key, value) -> { if (value != null) bag.put(key, value); });
        FieldFormat format = object.a1();
        format.decimals((Integer) bag.getOrDefault("NumberOfDecimalPlaces", format.decimals()));
        format.thousands((Boolean) bag.getOrDefault("ThousandsSeparator", format.thousands()));
        format.currency((String) bag.getOrDefault("CurrencySymbol", format.currency()));
        format.pattern((String) bag.getOrDefault("Pattern", format.pattern()));
        bag.forEach((key, value) ->
        {
            // Each entry is offered to every ReportEnumConverter method that takes one parameter
            // of the value's exact class and returns a type from a package ending in "enums". The
            // result is stored as text under the lower-cased key, so DateOrder lands under
            // "dateorder". Declared-method order is unspecified, so when several methods match,
            // the last one invoked wins.
            for (Method converter : ReportEnumConverter.class.getDeclaredMethods())
                if (converter.getParameterCount() == 1 && converter.getParameterTypes()[0] == value.getClass()
                    && converter.getReturnType().getPackageName().endsWith("enums"))
                    try
                    {
                        object.options().put(key.toString().toLowerCase(), "" + converter.invoke(null, value));
                    }
                    catch (ReflectiveOperationException e)
                    {
                        // The forEach lambda cannot throw checked exceptions, so reflection
                        // failures are wrapped in an unchecked one.
                        throw new IllegalArgumentException(e);
                    }
        });
    }

    static String key(Object part)
    {
        // The key concatenates an ix's aW() text or a dn's field formula form, then the keys of a
        // du's elements in order; any other part adds nothing.
        String key = part instanceof ix ? ((ix) part).aW() : part instanceof dn ? ((dn) part).a2().getFormulaForm() : "";
        for (Object element : part instanceof du ? ((du) part).elements() : List.of()) key += key(element);
        return key;
    }
}
