/*
 * Applies add, remove and modify requests for report objects to the report that
 * FieldCommands.reportFor resolves for each request. ObjectConverter locates sections and objects
 * by name and builds or overwrites the engine objects. Add and remove each queue a reversing step
 * on the target's commands() list, and that step closes over the same objects() list and the
 * position involved; modify queues none.
 */
package com.torvevia.reports.sdk.commands;

import static com.torvevia.reports.sdk.commands.ObjectConverter.*;

import com.dranetor.proxy.remoteagent.AddObjectRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.proxy.remoteagent.RemoveObjectRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.a;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.br;
import com.dranetor.sdk.occa.report.definition.IReportObject;

import java.util.List;

/**
 * Serves the report object requests: add, remove and modify.
 */
public class ObjectCommands
{
    private final bi report;

    private ObjectCommands(bi report)
    {
        this.report = report;
    }

    public static ObjectCommands forReport(bi report) throws CrystalException
    {
        return new ObjectCommands(report);
    }

    /**
     * Adds the object to the section the parent names, else its own.
     */
    public void addObject(AddObjectRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        IReportObject object = (IReportObject) request.getObject();
        // The parent name wins over the object's own section name; when several sections share the
        // name (compared ignoring case), the first one found is used.
        a section = (a) find(target, request.getParent() != null ? request.getParent() : object.getSectionName(), 1).get(0);
        br created = create(object, target);
        section.add(created);
        List<br> objects = section.objects();
        // Moves the last element of objects() to the requested index. size() - 1 is evaluated
        // before the removal, so a negative index leaves it at the end. For [A, B, C, D] with
        // index 1, D is removed and then inserted, giving [A, D, B, C].
        objects.add(request.getIndex() < 0 ? objects.size() - 1 : request.getIndex(), objects.remove(objects.size() - 1));
        target.commands().add(() -> objects.remove(created));
    }

    public void removeObject(RemoveObjectRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        br object = (br) find(target, request.getObject(), 2).get(0);
        List<br> objects = object.fX().objects();
        int index = objects.indexOf(object);
        objects.remove(index);
        target.commands().add(() -> objects.add(index, object));
    }

    public void modifyObject(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        br original = (br) find(target, request.getOriginalObject(), 2).get(0);
        // converted once on its own first: a field the report does not have fails before the original changes
        create((IReportObject) request.getNewObject(), target);
        apply((IReportObject) request.getNewObject(), original, target);
    }
}
