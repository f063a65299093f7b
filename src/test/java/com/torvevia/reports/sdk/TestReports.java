/*
 * Shared helpers that let the tests act as the adapter's host. connected builds a connected
 * JRCCommunicationAdapter, send passes it a request object under a numeric request id, and open
 * and openSample load a report through a FetchDataDocumentRequest sent as id 103. withId and
 * forSubreport build GenericRequest objects, and reportFile writes report definition text to a
 * temporary .rpt file for a test to open.
 */
package com.torvevia.reports.sdk;

import com.dranetor.proxy.remoteagent.FetchDataDocumentRequest;
import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.RequestID;
import com.dranetor.proxy.remoteagent.ResultInfo;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;

import java.io.File;
import java.nio.file.Files;

/**
 * Plays the host for the tests: connects adapters, sends requests and opens reports.
 */
class TestReports
{
    static JRCCommunicationAdapter connected() throws Exception
    {
        JRCCommunicationAdapter adapter = new JRCCommunicationAdapter();
        adapter.connect("test");
        return adapter;
    }

    static ResultInfo send(JRCCommunicationAdapter adapter, int id, IXMLSerializable request) throws Exception
    {
        // Only the id and the request object vary: every call passes option flags 0, locale name
        // "en" and a null security context.
        return adapter.request(id, 0, "en", null, request);
    }

    static GenericRequest withId(int id)
    {
        GenericRequest request = new GenericRequest();
        request.setID(RequestID.from_int(id));
        return request;
    }

    /**
     * A request for the subreport of that name, as the host wraps it.
     */
    static GenericRequest forSubreport(String name, Object request)
    {
        // The wrapper gets no request id of its own, unlike the one withId builds.
        PropertyBag bag = new PropertyBag();
        bag.put("sdr_name", name);
        bag.put("sdr_object", request);
        GenericRequest wrapped = new GenericRequest();
        wrapped.setObject(bag);
        return wrapped;
    }

    static ResultInfo open(JRCCommunicationAdapter adapter, int id, String name) throws Exception
    {
        FetchDataDocumentRequest open = new FetchDataDocumentRequest();
        open.setDocumentName(name);
        return send(adapter, id, open);
    }

    static JRCCommunicationAdapter openSample() throws Exception
    {
        JRCCommunicationAdapter adapter = connected();
        ResultInfo opened = open(adapter, 103, "sample/sample.rpt");
        // A nonzero code means the sample did not open, and its error message becomes the test
        // failure, so callers only ever get an adapter with the sample loaded.
        if (opened.getResultCode() != 0)
        {
            throw new AssertionError(opened.getErrorMsg());
        }
        return adapter;
    }

    static File reportFile(String text) throws Exception
    {
        File file = File.createTempFile("test", ".rpt");
        // The file is removed only when the JVM exits, so it stays on disk for the whole test that
        // opens it.
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }
}
