package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.AddObjectRequest;
import com.dranetor.proxy.remoteagent.CheckFormulaNewRequest;
import com.dranetor.proxy.remoteagent.CheckFormulaRequest;
import com.dranetor.proxy.remoteagent.FormulaLanguageRequest;
import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ModifyFilterRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.proxy.remoteagent.RemoveObjectRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.xml.serialization.IXMLSerializable;

/**
 * Serves the formula requests: formula fields, custom functions, filters, checks and the formula language.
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
        throw new UnsupportedOperationException("modifyFilter");
    }

    public void addFormula(AddObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("addFormula");
    }

    public void removeFormula(RemoveObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("removeFormula");
    }

    public void modifyFormula(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("modifyFormula");
    }

    public IXMLSerializable checkFormula(CheckFormulaRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("checkFormula");
    }

    public IXMLSerializable getFormula(String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("getFormula");
    }

    public void setFormula(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("setFormula");
    }

    public void addFormulaItem(AddObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("addFormulaItem");
    }

    public void removeFormulaItem(RemoveObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("removeFormulaItem");
    }

    public IXMLSerializable checkFormulaNew(CheckFormulaNewRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("checkFormulaNew");
    }

    public IXMLSerializable getFormulaLanguage(FormulaLanguageRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("getFormulaLanguage");
    }

    public void clearFormula(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("clearFormula");
    }
}
