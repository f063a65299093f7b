/*
 * Checks session-level behaviour of the adapter: agent ids, compound requests, unsupported
 * requests, closing, idle expiry, licence queuing and loader errors. assertRefused expects a
 * refused request to throw ReportSDKException instead of returning a result, and compares its
 * message. One test changes TimeoutMonitor's static timeoutMinutes by reflection and restores it
 * in finally, so later tests see the saved value.
 */
package com.torvevia.reports.sdk;

import static com.torvevia.reports.sdk.TestReports.*;
import static org.junit.Assert.*;

import com.dranetor.client.helper.SecurityContext;
import com.dranetor.proxy.remoteagent.CompoundRequest;
import com.dranetor.proxy.remoteagent.ResultInfo;
import com.dranetor.proxy.remoteagent.ServerAgentInfo;
import com.dranetor.sdk.occa.report.lib.ReportSDKException;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SessionTest
{
    @Test
    public void sessionRequestsAnswerAsTheAdapterSays() throws Exception
    {
        JRCCommunicationAdapter adapter = connected();
        assertEquals(0, send(adapter, -1, null).getResultCode());

        String first = ((ServerAgentInfo) send(adapter, 3, null).getResultObj()).getAgentId();
        // Agent ids are JRCAgent followed by digits; substring(8) skips the eight letters of
        // JRCAgent.
        assertTrue(first.matches("JRCAgent\\d+"));

        CompoundRequest compound = new CompoundRequest();
        compound.addRequest(withId(-1));
        compound.addRequest(withId(3));
        ResultInfo last = send(adapter, 2, compound);
        String second = ((ServerAgentInfo) last.getResultObj()).getAgentId();
        // The compound request answers with its last inner request's result, a new agent id one
        // above the first.
        assertEquals(Integer.parseInt(first.substring(8)) + 1, Integer.parseInt(second.substring(8)));

        assertTrue(send(adapter, 154, null).getResultObj() instanceof SecurityContext);
        // Requests 168 and 209 both answer with the same error code, while 203 succeeds.
        assertEquals(-2147467231, send(adapter, 168, null).getResultCode());
        assertEquals(-2147467231, send(adapter, 209, null).getResultCode());
        assertEquals(0, send(adapter, 203, null).getResultCode());

        ResultInfo unknown = send(adapter, 999, null);
        // An unknown id gives a failure result code, a separate error code in the exception and a
        // readable message.
        assertEquals(-2147467259, unknown.getResultCode());
        assertEquals(-2147217395, unknown.getErrorException().getErrorCode());
        assertEquals("This request is not supported by the in-process adapter.", unknown.getErrorMsg());

        send(adapter, 4, null);
        // After request 4 the adapter refuses further requests, and with the saved timeout setting
        // the message speaks of expiry.
        assertRefused(adapter, "The report document expired after being idle and has been closed.");
    }

    @Test
    public void closedAdapterRefusesWithClosedMessageWhenTimeoutsAreOff() throws Exception
    {
        JRCCommunicationAdapter adapter = connected();
        send(adapter, 4, null);
        Field minutes = TimeoutMonitor.class.getDeclaredField("timeoutMinutes");
        minutes.setAccessible(true);
        Object saved = minutes.get(null);
        // A timeout of -1 switches timeouts off, which makes the refusal message say only that the
        // document is closed.
        minutes.set(null, -1L);
        try
        {
            assertRefused(adapter, "The report document has been closed.");
        }
        finally
        {
            minutes.set(null, saved);
        }
    }

    @Test
    public void idleAdapterIsExpired() throws Exception
    {
        JRCCommunicationAdapter adapter = connected();
        // A fresh adapter is not expired under the configured timeout, so the next request
        // succeeds.
        adapter.expireIfIdle(TimeoutMonitor.getTimeoutMinutes());
        assertEquals(0, send(adapter, -1, null).getResultCode());
        // The 5 ms pause makes the idle time nonzero, so a limit of 0 minutes expires the adapter.
        Thread.sleep(5);
        adapter.expireIfIdle(0);
        assertRefused(adapter, "The report document expired after being idle and has been closed.");
    }

    @Test
    public void evaluationModeAllowsTwoLicencesAndQueuesTheThird() throws Exception
    {
        connected();
        JrcLicenseLimiter limiter = JrcLicenseLimiter.getInstance();
        limiter.acquireLicense("a");
        // Licences a and b are taken first, so the third acquire below has to wait.
        limiter.acquireLicense("b");
        CountDownLatch third = new CountDownLatch(1);
        // Exceptions in the waiter are swallowed, so a failure shows up only as the latch never
        // counting down.
        Thread waiter = new Thread(() -> {
            try
            {
                limiter.acquireLicense("c");
                third.countDown();
            }
            catch (Exception e)
            {
            }
        });
        waiter.start();
        // No count-down within 300 ms shows the third acquire is blocked; releasing a must let it
        // through within 5 seconds.
        assertFalse(third.await(300, TimeUnit.MILLISECONDS));
        limiter.releaseLicense("a");
        assertTrue(third.await(5, TimeUnit.SECONDS));
        // All three licences are released so the limiter is free for other tests.
        limiter.releaseLicense("b");
        limiter.releaseLicense("c");
    }

    @Test
    public void loaderErrorBecomesErrorResultWithItsCode() throws Exception
    {
        JRCCommunicationAdapter adapter = connected();
        // A missing report file becomes an error result with the loader's own error code and a
        // message naming the path.
        ResultInfo result = open(adapter, 103, "no/such/report.rpt");
        assertEquals(-2147467259, result.getResultCode());
        assertEquals(-2147215356, result.getErrorException().getErrorCode());
        assertEquals("The report file no/such/report.rpt could not be found.", result.getErrorMsg());
    }

    private static void assertRefused(JRCCommunicationAdapter adapter, String message) throws Exception
    {
        try
        {
            // A refused request throws, and if it returns instead, fail reports that.
            send(adapter, -1, null);
            fail("refused request answered");
        }
        catch (ReportSDKException e)
        {
            assertEquals(message, e.getMessage());
        }
    }
}
