package com.torvevia.reports.sdk;

import EDU.oswego.cs.dl.util.concurrent.FIFOSemaphore;
import EDU.oswego.cs.dl.util.concurrent.Semaphore;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.CrystalResourcesFactory;
import com.dranetor.reports.common.engine.Engine;
import com.dranetor.reports.common.engine.a;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Limits the number of concurrent accesses to the JRC. 
 * The concurrent access limit is taken from the keycode settings. 
 * If unlimited retry is turned on, then rather than failing, subsequent requests instead 
 * wait until one of the acquired licenses is released.  
 */
class JrcLicenseLimiter
{
    /**
     * minLicenses is only the starting value of licenseCount. evaluationLicenses is the pool size
     * used when no keycode is found.
     */
    private long minLicenses = 0, evaluationLicenses = 2;
    private long maxLicenses = Long.MAX_VALUE;
    private long acquireTimeout = 2000;
    private long licenseCount = minLicenses;
    private boolean unlimitedRetry = false;
    
    private Semaphore semaphore;

    private Logger log;
    private static CrystalResourcesFactory resources = MessageBundle.getResourcesFactory();  

    /** Any error that occurred during creation of the singleton instance. If not null, 
     * all calls to getInstance throw this same error. */ 
    private static CrystalException initError = null;
    
    /** The singleton instance */
    private static JrcLicenseLimiter instance = null;
    
    /** Returns the singleton instance of the license manager */
    public static JrcLicenseLimiter getInstance() throws CrystalException
    {
        // A failed construction is cached, so every later call rethrows the same error without
        // looking up the keycode again.
        if (initError != null)
            throw initError;
        
        if (instance == null)
        {
            // The constructor never throws. It records a failure in initError instead, so the
            // error has to be checked again right after construction.
            instance = new JrcLicenseLimiter(); 
            
            if (initError != null) // the constructor detected a problem
                throw initError;
        }
        
        return instance;
    }
    
    
    // --------------------------
    // Private constructor stuff 
    // --------------------------
    
    /** 
     * Private constructor.
     */
    private JrcLicenseLimiter()
    {
        log = Logger.getLogger("com.torvevia.reports.sdk.JRCCommunicationAdapter");
        
        try
        {
            loadKeycodeSettings();

            if (log.isDebugEnabled())
            {
                log.debug("Setting the JRC to allow " + licenseCount + " concurrent requests");                          
                log.debug("Unlimited retry is " + (unlimitedRetry ? "set" : "not set"));
            }
            
            // This line is reached only when the keycode settings loaded. FIFOSemaphore hands
            // permits to waiting callers in arrival order.
            semaphore = new FIFOSemaphore(licenseCount); 
        }
        catch (CrystalException e)
        {
            initError = e;
        }
    }     
        
    
    // -----------------
    // Public interface     
    //-----------------
    
    /**
     * Returns true if the given error code represents a JRC connection/license error 
     */
    public boolean isLicenseError(int errorCode)
    {    
        return 
           errorCode == 163 ||
           errorCode == 128 ||
           errorCode == 130 ||
           errorCode == 131 ||
           errorCode == 132 ||
           errorCode == 134 ||  
           errorCode == 208 ||
           errorCode == 262 ||
           errorCode == 263 ||
           errorCode == 271;
    }
    
    /**
     * Blocks until a license from the pool is acquired. 
     * If the pool is temporarily depleted and unlimited retry is not on, throws an exception. 
     */
    public void acquireLicense(String requestId) throws CrystalException
    {
        try
        {
            // With unlimited retry the caller waits as long as it takes for a permit. Otherwise it
            // waits at most acquireTimeout ms (2000) and then fails with ExceededLicenseCount.
            if (unlimitedRetry)
            {
                if (log.isInfoEnabled())
                    log.log(Priority.INFO, requestId + " attempting to acquire license"); // ##IGNORE_JLOCALIZABLE##
                
                semaphore.acquire();
                
                if (log.isInfoEnabled())
                    log.log(Priority.INFO, requestId + " successfully acquired license"); // ##IGNORE_JLOCALIZABLE##
            }
            else
            {
                if (log.isInfoEnabled())
                    log.log(Priority.INFO, requestId + " attempting to acquire license"); // ##IGNORE_JLOCALIZABLE##
                
                if (!semaphore.attempt(acquireTimeout))
                {
                    log.error(requestId + " This request could not be processed due to exceeded license count"); // ##IGNORE_JLOCALIZABLE##
                    throw new ReportSdkException(resources, "ExceededLicenseCount");  // ##IGNORE_JLOCALIZABLE##
                }
                else
                    if (log.isInfoEnabled())
                        log.log(Priority.INFO, requestId + " successfully acquired license"); // ##IGNORE_JLOCALIZABLE##
            }
        }
        catch (InterruptedException e)
        {   
            // An interrupt while waiting is reported as the same ExceededLicenseCount error, so
            // callers cannot tell the two apart.
            log.error(requestId + " InterruptedException detected. This request could not be processed due to exceeded license count"); // ##IGNORE_JLOCALIZABLE##
            throw new ReportSdkException(resources, "ExceededLicenseCount");  // ##IGNORE_JLOCALIZABLE##
        }            
    }        

    /**
     * Releases a JRC access license to the pool.
     */
    public void releaseLicense(String requestId)
    {
        // Each successful acquireLicense must be matched by exactly one release. An unmatched
        // release adds a permit, which raises the limit above licenseCount.
        semaphore.release();
        if (log.isInfoEnabled())
            log.log(Priority.INFO, requestId + " releasing license");
    }
    
    
    // -----------------
    // Private methods     
    // -----------------    
    
    private void loadKeycodeSettings() throws CrystalException
    {
        a.a_2 keycodeSettings = 
            Engine.getDefault().getKeycodeManager().if_();
    
        if (keycodeSettings == null)
        {
            log.warn("Unable to locate keycode in the configuration file; Running in evaluation mode"); // ##IGNORE_JLOCALIZABLE##
            // Evaluation mode allows 2 concurrent requests, and extra requests queue instead of
            // failing.
            licenseCount= evaluationLicenses;
            unlimitedRetry = true;
        }
        else
        {
            // The keycode decides both the pool size and whether callers queue or fail.
            unlimitedRetry = keycodeSettings.do_();
            licenseCount = keycodeSettings.int_();
            
            if (licenseCount == 0)// zero means no limit
                licenseCount = maxLicenses;
        }
    }    
    
    
}
