package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ReorderObjectRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;

/**
 * Serves the print requests and the print settings.
 */
public class PrintCommands
{
    private final bi report;

    private PrintCommands(bi report)
    {
        this.report = report;
    }

    public static PrintCommands forReport(bi report) throws CrystalException
    {
        return new PrintCommands(report);
    }

    public IXMLSerializable getPrintOptions(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("getPrintOptions");
    }

    public IXMLSerializable setPrintOptions(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("setPrintOptions");
    }

    public void printPage(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("printPage");
    }

    public void printRange(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("printRange");
    }

    public void reorderPrint(ReorderObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("reorderPrint");
    }

    public PropertyBag getDataSourceBag(PropertyBag request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("getDataSourceBag");
    }

    public PrintSettings getPrintSettings()
    {
        return new PrintSettings();
    }

    /**
     * The printer, paper, margin, copy, orientation and duplex settings of the report's print options.
     */
    public class PrintSettings
    {
        public IXMLSerializable listPrinters(GenericRequest request, String reportId) throws CrystalException
        {
            throw new UnsupportedOperationException("listPrinters");
        }

        public IXMLSerializable selectPrinter(GenericRequest request, String reportId) throws CrystalException
        {
            throw new UnsupportedOperationException("selectPrinter");
        }

        public IXMLSerializable getPaperSize(GenericRequest request, String reportId) throws CrystalException
        {
            throw new UnsupportedOperationException("getPaperSize");
        }

        public IXMLSerializable setPaperSize(GenericRequest request, String reportId) throws CrystalException
        {
            throw new UnsupportedOperationException("setPaperSize");
        }

        public IXMLSerializable getMargins(GenericRequest request, String reportId) throws CrystalException
        {
            throw new UnsupportedOperationException("getMargins");
        }

        public IXMLSerializable setMargins(GenericRequest request, String reportId) throws CrystalException
        {
            throw new UnsupportedOperationException("setMargins");
        }

        public IXMLSerializable getCopies(GenericRequest request, String reportId) throws CrystalException
        {
            throw new UnsupportedOperationException("getCopies");
        }

        public IXMLSerializable setCopies(GenericRequest request, String reportId) throws CrystalException
        {
            throw new UnsupportedOperationException("setCopies");
        }

        public IXMLSerializable getOrientation(GenericRequest request, String reportId) throws CrystalException
        {
            throw new UnsupportedOperationException("getOrientation");
        }

        public IXMLSerializable setOrientation(GenericRequest request, String reportId) throws CrystalException
        {
            throw new UnsupportedOperationException("setOrientation");
        }

        public IXMLSerializable getDuplex(GenericRequest request, String reportId) throws CrystalException
        {
            throw new UnsupportedOperationException("getDuplex");
        }

        public IXMLSerializable setDuplex(GenericRequest request, String reportId) throws CrystalException
        {
            throw new UnsupportedOperationException("setDuplex");
        }
    }
}
