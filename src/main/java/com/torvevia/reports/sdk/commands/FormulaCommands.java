/*
 * Edits the formula side of the main report or a subreport: filter texts, formula fields, custom
 * functions, syntax checks, and the lists offered to formula editing. A formula field is fetched
 * as {@name}, and its defined flag marks whether it exists: addFormula refuses a defined field,
 * while formula() refuses an undefined one. Filter and formula text changes go through setText,
 * which refreshes the report afterwards; no edit here pushes a reverse command.
 */
package com.torvevia.reports.sdk.commands;

import static com.torvevia.reports.sdk.commands.ReportEnumConverter.*;

import com.torvevia.reports.sdk.MessageBundle;
import com.torvevia.reports.sdk.ReportSdkException;
import com.dranetor.proxy.remoteagent.*;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.value.FormulaValueType;
import com.dranetor.reports.formulas.Formula;
import com.dranetor.reports.reportdefinition.*;
import com.dranetor.sdk.occa.report.data.Field;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the formula requests: formula fields, custom functions, filters, checks and the formula language.
 * 276 (original object) and 303 name the formula: "RecordFilter", "GroupFilter" or a formula field's name.
 */
public class FormulaCommands
{
    private final bi report;

    private FormulaCommands(bi report)
    {
        this.report = report;
    }

    public static FormulaCommands forReport(bi report) throws CrystalException
    {
        return new FormulaCommands(report);
    }

    public void modifyFilter(ModifyFilterRequest request, String reportId) throws CrystalException
    {
        // A group filter request writes GroupFilter; any other request writes the record filter.
        setText(reportId, request.isGroupFilter() ? "GroupFilter" : "RecordFilter", request.getText());
    }

    public void addFormula(AddObjectRequest request, String reportId) throws CrystalException
    {
        fv fields = fields(reportId);
        String name = ((Field) request.getObject()).getName();
        // The field is fetched by its {@name} form before it exists, so the cast needs the lookup
        // to return a FormulaField for a new name too; a defined field means the name is taken.
        FormulaField formula = (FormulaField) fields.field("{@" + name + "}");
        if (formula.defined()) throw error("InUse", name);
        // The host settings are copied before the field is marked defined and added to formulas().
        apply(request.getObject(), formula);
        formula.defined(true);
        fields.formulas().add(formula);
    }

    /**
     * A formula the report still names (in an object, a formula or a filter) stays.
     */
    public void removeFormula(RemoveObjectRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        fv fields = target.ao();
        FormulaField formula = formula(fields, ((Field) request.getObject()).getName());
        // Any occurrence of the formula form in toText(false) counts as use, and the formula is
        // kept.
        if (target.toText(false).contains(formula.getFormulaForm())) throw error("InUse", formula.getFormulaForm());
        // The field is not deleted: defined is cleared and it leaves formulas(), which is what
        // getFormula lists.
        formula.defined(false);
        fields.formulas().remove(formula);
    }

    public void modifyFormula(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        // The new object's text, syntax, null treatment and type go onto the field found by the
        // original's name; a different name in the new object is not applied.
        apply(request.getNewObject(), formula(fields(reportId), ((Field) request.getOriginalObject()).getName()));
    }

    public IXMLSerializable checkFormula(CheckFormulaRequest request, String reportId) throws CrystalException
    {
        // A plain check passes an unknown value type, so no result type is required.
        return check(reportId, request.getText(), FormulaValueType.unknown);
    }

    public IXMLSerializable getFormula(String reportId) throws CrystalException
    {
        fv fields = fields(reportId);
        PropertyBag result = new PropertyBag(), formulas = new PropertyBag();
        // The filters sit under their own keys and the formulas by name in a nested bag;
        // RecordFilter and GroupFilter are the same names that setText recognises.
        result.put("RecordFilter", fields.recordFilter());
        result.put("GroupFilter", fields.groupFilter());
        for (FormulaField formula : fields.formulas()) formulas.put(formula.name(), formula.text());
        result.put("Formulas", formulas);
        return result;
    }

    public void setFormula(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        setText(reportId, request.getOriginalObject(), (String) request.getNewObject());
    }

    public void addFormulaItem(AddObjectRequest request, String reportId) throws CrystalException
    {
        com.dranetor.sdk.occa.report.data.CustomFunction from = (com.dranetor.sdk.occa.report.data.CustomFunction) request.getObject();
        List<CustomFunction> functions = fields(reportId).customFunctions();
        // Names are compared ignoring case, so Tax and TAX clash and raise InUse.
        if (functions.stream().anyMatch(f -> f.name().equalsIgnoreCase(from.getName()))) throw error("InUse", from.getName());
        df formula = new df(from.getText());
        // The syntax is set only when given; otherwise it stays as the new df has it.
        if (from.getSyntax() != null) formula.ea(convertFormulaSyntax(from.getSyntax()));
        functions.add(new CustomFunction(from.getName(), formula));
    }

    public void removeFormulaItem(RemoveObjectRequest request, String reportId) throws CrystalException
    {
        String name = ((com.dranetor.sdk.occa.report.data.CustomFunction) request.getObject()).getName();
        // removeIf drops every name that matches ignoring case; when none matches it returns
        // false, and FieldNotFound is raised.
        if (!fields(reportId).customFunctions().removeIf(f -> f.name().equalsIgnoreCase(name))) throw error("FieldNotFound", name);
    }

    public IXMLSerializable checkFormulaNew(CheckFormulaNewRequest request, String reportId) throws CrystalException
    {
        return check(reportId, request.getText(), convertServiceFormulaValueType(request.getValueType()));
    }

    public IXMLSerializable getFormulaLanguage(FormulaLanguageRequest request, String reportId) throws CrystalException
    {
        fv fields = fields(reportId);
        List<String> forms = new ArrayList<>();
        // Only defined fields are offered, in the order fields() returns them.
        for (jw field : fields.fields()) if (field.defined()) forms.add(field.getFormulaForm());
        PropertyBag result = new PropertyBag();
        result.put("Fields", forms);
        result.put("Functions", List.of(ReportData.FUNCTIONS));
        result.put("Operators", List.of(Formula.OPERATORS));
        return result;
    }

    public void clearFormula(GenericRequest request, String reportId) throws CrystalException
    {
        // The request object must be RecordFilter, GroupFilter or a formula name given as a
        // String.
        setText(reportId, request.getObject(), "");
    }

    private IXMLSerializable check(String reportId, String text, FormulaValueType type) throws CrystalException
    {
        // A null message means valid; otherwise the message is returned under Error and Valid is
        // false.
        String error = ReportData.check(FieldCommands.reportFor(report, reportId), text, type);
        PropertyBag result = new PropertyBag();
        result.put("Valid", error == null);
        result.put("Error", error);
        return result;
    }

    private void setText(String reportId, Object name, String text) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        fv fields = target.ao();
        // name is compared before any cast, so any object works for the two filter names; only the
        // formula branch needs a String.
        if ("RecordFilter".equals(name)) fields.recordFilter(text);
        else if ("GroupFilter".equals(name)) fields.groupFilter(text);
        else formula(fields, (String) name).text(text);
        // Refresh runs after every text change, filters included.
        target.refresh();
    }

    private static void apply(Object sdkFormula, FormulaField to)
    {
        com.dranetor.sdk.occa.report.data.FormulaField from = (com.dranetor.sdk.occa.report.data.FormulaField) sdkFormula;
        // A null text becomes empty. Syntax, null treatment and type change only when the host
        // sets them, so a partial object leaves the rest as it was.
        to.text(from.getText() == null ? "" : from.getText());
        if (from.getSyntax() != null) to.formula().ea(convertFormulaSyntax(from.getSyntax()));
        if (from.getFormulaNullTreatment() != null) to.formula().dT(convertFormulaNullTreatment(from.getFormulaNullTreatment()));
        if (from.getType() != null) to.bp(convertFieldValueType(from.getType()));
    }

    private static FormulaField formula(fv fields, String name) throws CrystalException
    {
        jw field = fields.field("{@" + name + "}");
        // An undefined field counts as missing, so a formula that was removed or never added
        // raises FieldNotFound with its formula form.
        if (!field.defined()) throw error("FieldNotFound", field.getFormulaForm());
        return (FormulaField) field;
    }

    private fv fields(String reportId) throws CrystalException
    {
        return FieldCommands.reportFor(report, reportId).ao();
    }

    private static CrystalException error(String key, String name)
    {
        // InUse and FieldNotFound messages both come from the shared bundle, with the name as the
        // argument.
        return new ReportSdkException(MessageBundle.getResourcesFactory(), key, name);
    }
}
