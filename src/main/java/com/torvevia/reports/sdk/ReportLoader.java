package com.torvevia.reports.sdk;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.StringUtil;
import com.dranetor.reports.common.bh;
import com.dranetor.reports.common.engine.Engine;
import com.dranetor.reports.common.i.g;
import com.dranetor.reports.dataengine.a0;
import com.dranetor.reports.reportdefinition.bi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Locale;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Handles the loading of report (.rpt file) by the communication adapter for
 * the service.
 */

public class ReportLoader
{
    /**
     * A null value means "reportlocation" is not configured, and reports are then looked up as
     * class loader resources. When set, the value always ends with '/', so file names are appended
     * to it directly.
     */
    private String reportDirectory = null;

    private Logger log;

    ReportLoader() throws CrystalException
    {
        log = Logger.getLogger("com.torvevia.reports.sdk.JRCCommunicationAdapter"); // ##IGNORE_JLOCALIZABLE##
        readReportLocation();
    }

    public bi loadReport(String reportFileName, Locale locale, int fFlags)
        throws CrystalException
    {
        long startTime = System.currentTimeMillis();
        String reportPath = "";
        g resourceTmpFile = null;
        InputStream is = null;
        OutputStream os = null;

        try
        {
            if (reportDirectory != null)
            {
                // strip leading slashes
                if ( (reportFileName.length() > 1)
                    && (reportFileName.charAt(0) == '\\'
                        || reportFileName.charAt(0) == '/'))
                {
                    // Only one leading separator is removed. A name of exactly one character, such
                    // as "/", is left as is.
                    reportFileName = reportFileName.substring(1);
                }
                reportPath = reportDirectory + reportFileName;
                // The canonical comparison rejects names like "../x" that resolve outside
                // reportDirectory. Such names are reported as file-not-found.
                if (!isInsideDirectory(reportDirectory, reportPath))
                {
                    throw new FileNotFoundException(reportFileName);
                }
            }
            else
            {
                int arraySize = 16384; // room for 16 KiB
                is = Thread.currentThread().getContextClassLoader().
                    getResourceAsStream(reportFileName);

                // When no resource has this name, reportFileName itself is passed on unchanged as
                // the path.
                if (is != null)
                {
                    // copy the resource into a temporary report file
                    resourceTmpFile = new g("jrc_tmp_", ".rpt");
                    os = new FileOutputStream(resourceTmpFile.if_());

                    byte[] theBytes = new byte[arraySize];

                    int i = 0;
                    // read returns -1 at end of stream. With a non-empty buffer it never returns
                    // 0, so the loop ends only at end of stream.
                    while ( (i = is.read(theBytes)) > 0)
                    {
                        os.write(theBytes, 0, i);
                    }
                    if (log.isDebugEnabled())
                    {
                        log.debug("Loaded report " + reportFileName +
                                  " as resource stream"); // ##IGNORE_JLOCALIZABLE##
                    }

                    reportPath = resourceTmpFile.if_();
                }
                else
                {
                    reportPath = reportFileName;
                }
            }

            bi report = null;

            // Only bit 0x800000 of fFlags is examined here. It selects bh.if_ when clear and
            // bh.case_ when set.
            if ( (fFlags & 0x800000) == 0)
            {
                report = bi.C(reportPath,
                    bh.if_,
                    false, a0.a(), locale);
            }
            else
            {
                report = bi.C(reportPath,
                    bh.case_,
                    false, a0.a(), locale);
            }

            // mark whether the report was loaded from a resource
            if (resourceTmpFile != null)
            {
                // true only when the report was read through a temporary copy of a class loader
                // resource.
                report.if_(true);
            }
            else
            {
                report.if_(false);
            }
            return report;
        }
        catch (java.io.FileNotFoundException ex)
        {
            log.error("The report file was not found"); // ##IGNORE_JLOCALIZABLE##

            String[] params =
            {
                reportPath
            };

            throw new ReportSdkException(MessageBundle.getResourcesFactory(),
                                         "ReportNotFound",
                                         params, ex,
                                         -2147215356);
        }
        catch (CrystalException ex)
        {
            log.error("Error loading report,", ex);

            String[] params =
            {
                ex.getLocalizedMessage(locale)
            };

            throw new ReportSdkException(MessageBundle.getResourcesFactory(),
                                         "ErrorLoadingReport",
                                         params, ex,
                                         -2147215356);
        }
        catch (IOException ex)
        {
            log.error("IOException occured while trying to load the report");

            String[] params =
            {
                ex.getLocalizedMessage()
            };

            throw new ReportSdkException(MessageBundle.getResourcesFactory(),
                                         "ErrorLoadingReport",
                                         params, ex,
                                         -2147215356);
        }

        finally
        {
            // This block runs on failure too, so a load time is logged even when the load failed.
            // reportPath may still be "" at that point.
            long loadTime = System.currentTimeMillis() - startTime;

            if (log.isInfoEnabled())
            {
                log.info("Time to load report " + reportPath + " took " + loadTime + " ms"); // ##IGNORE_JLOCALIZABLE##
            }

            try
            {
                if (is != null)
                {
                    is.close();
                }
                // os is closed before resourceTmpFile.do_() is called on the copied file.
                if (os != null)
                {
                    os.close();
                }
                if (resourceTmpFile != null)
                {
                    resourceTmpFile.do_();
                }
            }
            catch (IOException ex1)
            {
            }
        }
    }

    private static boolean isInsideDirectory(String directory, String path)
        throws IOException
    {
        // getCanonicalPath resolves ".." and symbolic links. For example, /r/../etc/x becomes
        // /etc/x, which fails the check against base /r.
        String base = new File(directory).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        // The trailing separator keeps a sibling such as /reports2/x from matching the base
        // /reports.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    private void readReportLocation() throws CrystalException
    {
        String locationKey = "reportlocation"; // ##IGNORE_JLOCALIZABLE##

        String locationValue = Engine.getDefault().getConfigurationManager().
            getString(locationKey);

        if (locationValue == null)
        {
            return; // use the resource stream fallback method
        }

        locationValue = locationValue.trim();

        // A blank setting means "." and resolves to the WEB-INF/lib directory itself.
        if (locationValue.equals(""))
        {
            locationValue = ".";
        }

        reportDirectory = resolveReportPath(locationValue);
    }

    private String resolveReportPath(String configurationPath)
        throws CrystalException
        {
        String FILE_PROTOCOL = "file:"; // ##IGNORE_JLOCALIZABLE##
        String TOKEN_TO_FIND = "WEB-INF/lib"; // ##IGNORE_JLOCALIZABLE##
        String relativeClassName = "com/torvevia/reports/sdk/" +  // ##IGNORE_JLOCALIZABLE##
            "JRCCommunicationAdapter.class";  // ##IGNORE_JLOCALIZABLE##
        URL clu = null;

        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader != null)
        {
            clu = loader.getResource(relativeClassName);
        }

        if (clu == null)
        {
            throw new ReportSdkException(MessageBundle.getResourcesFactory(),
                                         "ErrorDeterminingRelativePath",
                                         -2147217395);

        }

        String classUrl = clu.getPath();
        // Only %20 is decoded. Other percent escapes stay in the path.
        classUrl = StringUtil.replace(classUrl, "%20", " ");
        classUrl = StringUtil.replace(classUrl, "\\", "/");

        // strip the file protocol if the URL path includes it
        if (classUrl.startsWith(FILE_PROTOCOL))
        {
            classUrl = classUrl.substring(FILE_PROTOCOL.length());
        }

        // The adapter class must be loaded from a location whose path contains WEB-INF/lib.
        // Otherwise no base directory can be derived.
        int index = classUrl.indexOf(TOKEN_TO_FIND);
        if (index == -1)
        {
            throw new ReportSdkException(MessageBundle.getResourcesFactory(),
                                         "ErrorDeterminingRelativePath",
                                         -2147217395); // ##IGNORE_JLOCALIZABLE##
        }

        // get the root part of the url based on
        // where we found the token the path to find
        // marks where the root path stops
        classUrl = classUrl.substring(0, index + TOKEN_TO_FIND.length());

        // Both slash kinds separate tokens. Because empty tokens are dropped, an absolute setting
        // such as "/data" is still appended below the base. A ".." token always trims the base,
        // not the path built so far, so "a/../b" gives <parent of base>/a/b. Worked example: a
        // class in /app/WEB-INF/lib/x.jar with the setting "../reports" gives
        // /app/WEB-INF/reports/.
        StringTokenizer st = new StringTokenizer(configurationPath, "\\/", false);
        StringBuffer path = new StringBuffer();
        while (st.hasMoreTokens())
        {
            String part = st.nextToken();
            if (part.equals(".."))
            {
                classUrl = trimLastSegment(classUrl, "/");
            }
            else if (!part.equals("."))
            {
                path.append("/"); // ##IGNORE_JLOCALIZABLE##
                path.append(part);
            }
        }

        StringBuffer result = new StringBuffer();
        result.append(classUrl);
        if (path.length() > 0)
        {
            result.append(path.toString());
        }
        // The trailing '/' is what allows loadReport to concatenate file names directly.
        if (result.charAt(result.length() - 1) != '/') // ##IGNORE_JLOCALIZABLE##
        {
            result.append("/"); // ##IGNORE_JLOCALIZABLE##
        }

        return result.toString();
    }

    /**
     * Trims the last segment of a delimited path.
     * <p>
     * For example, if we want to trim the last segment "d" of
     * a path such as /a/b/c/d, we would get "/a/b/c"
     * @param path the path to trim
     * @param delimiter the delimiter to use
     * @return the path with the last segment trimmed
     */
    static String trimLastSegment(String path, String delimiter)
    {
        return trimSegments(path, delimiter, 1);
    }

    /**
     * Trims the last segments of a delimited path.
     * <p>
     * For example, if we want to trim the last two segments, "c" and "d" of
     * a path such as /a/b/c/d, we would get "/a/b"
     * @param path the path to trim
     * @param delimiter the delimiter to use
     * @param segmentsToTrim the number of segments to trim
     * @return the trimmed path
     */
    public static String trimSegments(String path, String delimiter,
                                      int segmentsToTrim)
    {
        // path must contain delimiter at least segmentsToTrim times. Otherwise lastIndexOf returns
        // -1 and substring throws StringIndexOutOfBoundsException. A zero or negative count
        // returns path unchanged.
        while (segmentsToTrim > 0)
        {
            path = path.substring(0, path.lastIndexOf(delimiter));
            --segmentsToTrim;
        }
        return path;
    }
}
