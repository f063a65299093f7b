package com.torvevia.reports.sdk;

import com.dranetor.reports.common.engine.Engine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Automatically expires communication adapters that are idle for an extended
 * period. The timeout interval, exposed as the "timeout" config property, is 
 * the number of minutes after which an adapter no longer in use should be 
 * expired. Setting the property value to 0 will disable this feature.
 */
class TimeoutMonitor extends Thread
{
    // Possible adapter states.
    static final int STATE_IN_USE = 0;
    static final int STATE_AVAILABLE = 1;
    static final int STATE_CLOSED = 2;
    
    // Interval, in milliseconds, to check for idle adapters.
    private static final long POLL_INTERVAL_MS = 60000;
   
    private static Logger log = Logger.getLogger("com.torvevia.reports.sdk.JRCCommunicationAdapter");
    // all monitored communication adapters
    private final Set adapters = new HashSet();
    /**
     * This is computed once in the constructor. For example, the default of 10 minutes gives 10 *
     * 60 * 1000 = 600000 ms.
     */
    private final long timeoutMillis; // number of milliseconds after which adapter idle will be disconnected
    /**
     * Long.MIN_VALUE marks "not yet read". After loading, the value is either positive or
     * NO_TIMEOUT (-1). A configured Long.MIN_VALUE is negative, so it is replaced by the default
     * and the marker never survives a load.
     */
    private static long timeoutMinutes = Long.MIN_VALUE; // effectively, not initialized

    /* The default timeout in minutes */
    private static final long DEFAULT_TIMEOUT_MINUTES = 10;

    /* constant to indicate no idle adapter expiration will occur (property set to zero) */
    private static final long NO_TIMEOUT = -1;

    
    /**
     * Ctor. Computes the idle timeout in milliseconds.
     */
    TimeoutMonitor()
    {
        timeoutMillis = TimeoutMonitor.getTimeoutMinutes() * 60 * 1000;
    }

    /**
     * Returns the idle timeout interval in minutes to use for the adapter. 
     */
    static long getTimeoutMinutes()
    {
        // The "timeout" property is read on the first call and cached in a static field, so later
        // configuration changes are not seen.
        if (timeoutMinutes == Long.MIN_VALUE)
        {
            String strTimeoutMinutes = Engine.getDefault().getConfigurationManager().getString("timeout"); // ##IGNORE_JLOCALIZABLE##

            if (strTimeoutMinutes == null || "".equals(strTimeoutMinutes)) // not configured // ##IGNORE_JLOCALIZABLE##
            {
                if (log.isInfoEnabled())
                    log.info("No timeout value specified; using default of " + DEFAULT_TIMEOUT_MINUTES); // ##IGNORE_JLOCALIZABLE##
                
                timeoutMinutes = DEFAULT_TIMEOUT_MINUTES;
            }
            else
            {
                try
                {
                    timeoutMinutes = Long.parseLong(strTimeoutMinutes);
                }
                catch (NumberFormatException e)
                {
                    log.warn("Invalid setting for the timeout value in the configuration: \"" + // ##IGNORE_JLOCALIZABLE##
                             strTimeoutMinutes  + "\"; using default of " + DEFAULT_TIMEOUT_MINUTES, e); // ##IGNORE_JLOCALIZABLE##
                    timeoutMinutes = DEFAULT_TIMEOUT_MINUTES;
                }

                // The mapping is: 0 becomes NO_TIMEOUT (-1), a negative or unparsable value
                // becomes 10, and a missing or empty value also becomes 10. A missing value
                // therefore keeps timeouts enabled.
                if (timeoutMinutes == 0)
                {
                    timeoutMinutes = NO_TIMEOUT; // timeouts are off
                }
                else if (timeoutMinutes < 0)
                {
                    log.warn("Timeout cannot be negative; using default of " + DEFAULT_TIMEOUT_MINUTES); // ##IGNORE_JLOCALIZABLE##
                    timeoutMinutes = DEFAULT_TIMEOUT_MINUTES;
                }
            }

            if (log.isDebugEnabled())
                log.debug("JRC communication adapter timeout is " + timeoutMinutes + " minute(s)"); // ##IGNORE_JLOCALIZABLE##
        }
        
        return timeoutMinutes;
    }
    
    /* Returns whether timeouts are configured */
    static boolean isTimeoutEnabled()
    {
        return (getTimeoutMinutes() != NO_TIMEOUT);
    }

    
    //--------------
    // Thread methods
    //--------------
    public void run()
    {
        // The loop exits only when the thread is interrupted. Any other Throwable is logged and
        // the loop continues after the sleep.
        for (;;)
        {
            try
            {
                // get a List of adapters that can be expired.
                // They are collected first, under the monitor's lock,
                // and only then expired outside of it.
                List adaptersToExpire = collectExpiredAdapters();
        
                for (int i = 0; i < adaptersToExpire.size(); i++)
                {
                    ((JRCCommunicationAdapter)adaptersToExpire.get(i)).expireIfIdle(getTimeoutMinutes());
                }
            }
            catch (Throwable e) // to avoid dying quietly, log whatever happened
            {
                log.error("Exception happened in the timeout thread", e); // ##IGNORE_JLOCALIZABLE##
            }
            try
            {
                sleep(POLL_INTERVAL_MS);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }
    
    //--------------
    // Private methods
    //--------------
    /**
     * Collect a List of adapters that are active but were last used
     * before `shutDownTime'. It returns the list of expired adapters
     * and also removes CLOSED adapters from the monitor list.
     * This method is synchronized, to allow the collection of the expired
     * adapters with a guarantee that the adapters set will not change.
     */
    private synchronized List collectExpiredAdapters()
    {
        // For example, with now = 1000000 ms and timeoutMillis = 600000, active adapters last used
        // before 400000 ms are collected.
        long shutDownTime = System.currentTimeMillis() - timeoutMillis;
        List adaptersToExpire = new ArrayList(0);
        for (Iterator i = adapters.iterator(); i.hasNext();)
        {
            JRCCommunicationAdapter adapter = (JRCCommunicationAdapter)i.next();
            // STATE_IN_USE adapters are neither removed nor collected, however old they are.
            if (adapter.getState() == STATE_CLOSED)
            {
                // Adapter is already closed, so it is removed from the set
                i.remove();
            }
            else if (adapter.getState() == STATE_AVAILABLE &&
                     adapter.getLastAccessTime() < shutDownTime)
            {
                adaptersToExpire.add(adapter);
            }
        }
            
        return adaptersToExpire;
    }

    /**
     * Add new adapter to the list of monitored adapters.
     * This method is synchronized on the monitor
     * to allow it to change the adapters set safely.
     */
    synchronized void addAdapter(JRCCommunicationAdapter adapter)
    {
        adapters.add(adapter);
    }

    /**
     * Remove an adapter from the list of monitored adapters.
     * This method is synchronized on the monitor
     * to allow it to change the adapters set safely.
     * (closed adapters are also removed automatically when the monitor
     * collects them)
     */
    synchronized void removeAdapter(JRCCommunicationAdapter adapter)
    {
        adapters.remove(adapter);
    }
}
