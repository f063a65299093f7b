/*
 * Edits the sections of an open report for add, remove, reorder and modify requests. Each request
 * first resolves the object it names through find, on the report that FieldCommands.reportFor
 * picks for the report id. Area requests act on every section the named area or the request's Area
 * holds, while section requests act on one section. New sections are appended by addSection and
 * then moved to the requested index. format copies the SDK Section's name, print direction and
 * background onto each created or modified section.
 */
package com.torvevia.reports.sdk.commands;

import static com.torvevia.reports.sdk.commands.ObjectConverter.*;

import com.dranetor.proxy.remoteagent.AddObjectRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.proxy.remoteagent.RemoveObjectRequest;
import com.dranetor.proxy.remoteagent.ReorderObjectRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.a;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.c3;
import com.dranetor.sdk.occa.report.definition.Area;
import com.dranetor.sdk.occa.report.definition.Section;

import java.util.List;
import java.util.Objects;

/**
 * Serves the section requests. With areaRequest (122, 123, 125) they name an Area and act on all its sections;
 * else (304, 305, 306) a Section, added to the area the parent names.
 */
public class SectionCommands
{
    /**
     * The report that every lookup starts from; reportFor receives it together with the request's
     * report id.
     */
    private final bi report;

    private SectionCommands(bi report)
    {
        this.report = report;
    }

    public static SectionCommands forReport(bi report) throws CrystalException
    {
        return new SectionCommands(report);
    }

    public void addSection(AddObjectRequest request, String reportId, boolean areaRequest) throws CrystalException
    {
        // For an area request the request object itself names the area, and for a section request
        // the parent does, so both are looked up at depth 0 and cast to c3.
        c3 area = (c3) named(reportId, areaRequest ? request.getObject() : request.getParent(), 0);
        List<a> sections = area.sections();
        // A negative index means append: with three sections and index -1, the first new section
        // ends at position 3.
        int index = request.getIndex() < 0 ? sections.size() : request.getIndex();
        for (Section section : areaRequest ? ((Area) request.getObject()).getSections() : List.of((Section) request.getObject()))
        {
            format(area.addSection(section.getName()), section);
            // The newly added section is taken from the end of the list and moved to the running
            // index. index++ keeps several new sections in request order, so index 1 with two
            // sections puts them at 1 and 2.
            sections.add(index++, sections.remove(sections.size() - 1));
        }
    }

    public void removeSection(RemoveObjectRequest request, String reportId, boolean areaRequest) throws CrystalException
    {
        // Area requests look up at depth 0 and section requests at depth 1. A c3 result has all
        // its sections cleared, and anything else is removed from its own area's list.
        Object named = named(reportId, request.getObject(), areaRequest ? 0 : 1);
        if (named instanceof c3) ((c3) named).sections().clear();
        else ((a) named).area().sections().remove(named);
    }

    public void reorderSection(ReorderObjectRequest request, String reportId) throws CrystalException
    {
        a section = (a) named(reportId, request.getObject(), 1);
        List<a> sections = section.area().sections();
        // An index outside 0..size-1 throws IndexOutOfBoundsException before anything is removed.
        // Checking against the full size still lets the section move to the last slot, because
        // after its removal add at size-1 appends.
        Objects.checkIndex(request.getNewIndex(), sections.size());
        sections.remove(section);
        sections.add(request.getNewIndex(), section);
    }

    /**
     * Renames and formats the section, or an area's sections as the new Area's, by position.
     */
    public void modifySection(ModifyObjectRequest request, String reportId, boolean areaRequest) throws CrystalException
    {
        Object named = named(reportId, request.getOriginalObject(), areaRequest ? 0 : 1);
        List<a> sections = areaRequest ? ((c3) named).sections() : List.of((a) named);
        List<Section> wanted = areaRequest ? ((Area) request.getNewObject()).getSections() : List.of((Section) request.getNewObject());
        // Sections and wanted entries are paired by position and the loop stops at the shorter
        // list. An Area with one section sent for an area that holds three changes only the first.
        for (int i = 0; i < sections.size() && i < wanted.size(); i++) format(sections.get(i), wanted.get(i));
    }

    /**
     * Gives the section the SDK section's name and, where it has them, its print direction and background.
     */
    private static void format(a section, Section format)
    {
        // The name is always copied; direction and background keep their current values when the
        // SDK section has them null.
        section.byte_(format.getName());
        if (format.getDetailPrintDirection() != null)
        {
            section.direction(ReportEnumConverter.convertDetailPrintDirection(format.getDetailPrintDirection()));
        }
        if (format.getBackgroundColor() != null)
        {
            section.background(ReportEnumConverter.normalizeColor(format.getBackgroundColor()));
        }
    }

    private Object named(String reportId, Object named, int depth) throws CrystalException
    {
        // Only the first element of find's result is used.
        return find(FieldCommands.reportFor(report, reportId), named, depth).get(0);
    }
}
