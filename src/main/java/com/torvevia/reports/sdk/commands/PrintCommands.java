/*
 * Reads and writes a report's print options and starts printing, with the report that
 * FieldCommands.reportFor resolves for each request. Every get and set, including all
 * PrintSettings methods, goes through options. options applies the request's PropertyBag, or an
 * empty one for gets, and returns the whole settings bag rather than only the named setting. Page
 * numbers come from the request's bag and default when absent, and move reorders the print page
 * list in place.
 */
package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ReorderObjectRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.print.Printer;
import com.dranetor.reports.reportdefinition.ConnectionInfo;
import com.dranetor.reports.reportdefinition.PrintOptions;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.sdk.occa.report.document.PaperOrientation;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.torvevia.reports.sdk.MessageBundle;
import com.torvevia.reports.sdk.ReportSdkException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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
        return options(request, reportId, false);
    }

    public IXMLSerializable setPrintOptions(GenericRequest request, String reportId) throws CrystalException
    {
        return options(request, reportId, true);
    }

    public void printPage(GenericRequest request, String reportId) throws CrystalException
    {
        bi target = FieldCommands.reportFor(report, reportId);
        // A missing PageNumber prints page 1 alone.
        int page = (Integer) values(request).getOrDefault("PageNumber", 1);
        target.printOptions().print(target, page, page);
    }

    public void printRange(GenericRequest request, String reportId) throws CrystalException
    {
        PropertyBag values = values(request);
        bi target = FieldCommands.reportFor(report, reportId);
        // A missing StartPage or EndPage defaults to 0 and is passed to print unchanged.
        target.printOptions().print(target, (Integer) values.getOrDefault("StartPage", 0), (Integer) values.getOrDefault("EndPage", 0));
    }

    public void reorderPrint(ReorderObjectRequest request, String reportId) throws CrystalException
    {
        move(FieldCommands.reportFor(report, reportId).printOptions().pages(), request);
    }

    public PropertyBag getDataSourceBag(PropertyBag request, String reportId) throws CrystalException
    {
        ConnectionInfo connection = FieldCommands.reportFor(report, reportId).connection();
        // Returns null, not an empty bag, when the report has no connection.
        return connection == null ? null : RowsetCommands.bag("URL", connection.url(), "User", connection.user());
    }

    /**
     * Sets (when set) the request's PrinterName, PaperSize, Orientation, Margins, Copies, Duplex and Pages (in print order).
     */
    private PropertyBag options(GenericRequest request, String reportId, boolean set) throws CrystalException
    {
        PrintOptions options = FieldCommands.reportFor(report, reportId).printOptions();
        // A get applies an empty bag, so each setter below receives its own current value, and
        // pages receives a fresh copy of the current list.
        PropertyBag values = set ? values(request) : new PropertyBag();
        // PrinterName and Orientation are applied only when present; the other settings use
        // getOrDefault with the current value.
        if (values.containsKey("PrinterName"))
        {
            options.printer(Printer.check(values.getStringValue("PrinterName")));
        }
        if (values.containsKey("Orientation"))
        {
            options.orientation(ReportEnumConverter.convertPaperOrientation((PaperOrientation) values.get("Orientation")));
        }
        options.paperSize((String) values.getOrDefault("PaperSize", options.paperSize()));
        options.margins((List<Integer>) values.getOrDefault("Margins", options.margins()));
        options.copies((Integer) values.getOrDefault("Copies", options.copies()));
        options.duplex((Boolean) values.getOrDefault("Duplex", options.duplex()));
        // The pages are passed as a new ArrayList, never as the request's own list object.
        options.pages(new ArrayList<Integer>((List<Integer>) values.getOrDefault("Pages", options.pages())));
        return RowsetCommands.bag("PrinterName", options.printer(), "PaperSize", options.paperSize(), "Orientation",
            PaperOrientation.from_int(options.orientation().ordinal() + 1), "Margins", options.margins(), "Copies", options.copies(),
            "Duplex", options.duplex(), "Pages", options.pages());
    }

    static PropertyBag values(GenericRequest request)
    {
        // A null request, or one whose object is not a PropertyBag, yields an empty bag, so
        // callers fall back to their defaults.
        return request != null && request.getObject() instanceof PropertyBag ? (PropertyBag) request.getObject() : new PropertyBag();
    }

    static <T> void move(List<T> list, ReorderObjectRequest request) throws CrystalException
    {
        // Membership and the index are both checked before the list changes, so a failing request
        // leaves the list as it was; checkIndex throws IndexOutOfBoundsException unless 0 <=
        // newIndex < size.
        if (!list.contains(request.getObject()))
        {
            throw new ReportSdkException(MessageBundle.getResourcesFactory(), "ObjectNotFound", request.getObject());
        }
        Objects.checkIndex(request.getNewIndex(), list.size());
        // getObject() is typed Object, so this call is remove(Object), which takes out the first
        // equal element rather than a position. For [3, 1, 2], moving 2 to index 0 gives [3, 1]
        // and then [2, 3, 1].
        list.remove(request.getObject());
        list.add(request.getNewIndex(), (T) request.getObject());
    }

    public PrintSettings getPrintSettings()
    {
        // Each call returns a new inner instance bound to this PrintCommands and its report.
        return new PrintSettings();
    }

    /**
     * The printer, paper, margin, copy, orientation and duplex settings of the report's print options.
     */
    public class PrintSettings
    {
        /**
         * listPrinters returns the current settings plus Printers from Printer.names(). The other
         * methods return options' full bag, and a set applies every recognized key in its bag, not
         * only the one its name mentions.
         */
        public IXMLSerializable listPrinters(GenericRequest request, String reportId) throws CrystalException
        {
            PropertyBag printers = options(request, reportId, false);
            printers.put("Printers", Printer.names());
            return printers;
        }

        public IXMLSerializable selectPrinter(GenericRequest request, String reportId) throws CrystalException
        {
            return options(request, reportId, true);
        }

        public IXMLSerializable getPaperSize(GenericRequest request, String reportId) throws CrystalException
        {
            return options(request, reportId, false);
        }

        public IXMLSerializable setPaperSize(GenericRequest request, String reportId) throws CrystalException
        {
            return options(request, reportId, true);
        }

        public IXMLSerializable getMargins(GenericRequest request, String reportId) throws CrystalException
        {
            return options(request, reportId, false);
        }

        public IXMLSerializable setMargins(GenericRequest request, String reportId) throws CrystalException
        {
            return options(request, reportId, true);
        }

        public IXMLSerializable getCopies(GenericRequest request, String reportId) throws CrystalException
        {
            return options(request, reportId, false);
        }

        public IXMLSerializable setCopies(GenericRequest request, String reportId) throws CrystalException
        {
            return options(request, reportId, true);
        }

        public IXMLSerializable getOrientation(GenericRequest request, String reportId) throws CrystalException
        {
            return options(request, reportId, false);
        }

        public IXMLSerializable setOrientation(GenericRequest request, String reportId) throws CrystalException
        {
            return options(request, reportId, true);
        }

        public IXMLSerializable getDuplex(GenericRequest request, String reportId) throws CrystalException
        {
            return options(request, reportId, false);
        }

        public IXMLSerializable setDuplex(GenericRequest request, String reportId) throws CrystalException
        {
            return options(request, reportId, true);
        }
    }
}
