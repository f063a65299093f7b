/*
 * Runs report requests inside the caller's own process behind the ICommunicationAdapter interface.
 * Each call to request takes a numeric request ID and an XML-serializable payload, and passes the
 * payload either to inline code or to one of twelve lazily built command delegates bound to the
 * open document. It returns the outcome, or the mapped error, in a ResultInfo. Most payloads first
 * go through unwrapRequest, which separates an inner request object from a subreport delegate
 * name. Around every request the adapter acquires and releases a license for the IDs
 * JrcLicenseLimiter selects, and it marks itself in use and then idle for the timeout monitor. On
 * failure it repeats the document's r()/a() loop before reporting. connect must run before any
 * request, because only its one-time static setup assigns the license limiter.
 */
package com.torvevia.reports.sdk;

import com.torvevia.reports.sdk.adapter.ResultWrapper;
import com.torvevia.reports.sdk.commands.DataSourceCommands;
import com.torvevia.reports.sdk.commands.DocumentCommands;
import com.torvevia.reports.sdk.commands.ExportCommands;
import com.torvevia.reports.sdk.commands.FieldCommands;
import com.torvevia.reports.sdk.commands.FormulaCommands;
import com.torvevia.reports.sdk.commands.GraphCommands;
import com.torvevia.reports.sdk.commands.PrintCommands;
import com.torvevia.reports.sdk.commands.SectionCommands;
import com.torvevia.reports.sdk.commands.ReportPartCommands;
import com.dranetor.client.helper.ISecurityContext;
import com.dranetor.client.helper.SecurityContext;
import com.dranetor.proxy.remoteagent.AddObjectRequest;
import com.dranetor.proxy.remoteagent.CheckFormulaNewRequest;
import com.dranetor.proxy.remoteagent.CheckFormulaRequest;
import com.dranetor.proxy.remoteagent.CompoundRequest;
import com.dranetor.proxy.remoteagent.FetchDataDocumentRequest;
import com.dranetor.proxy.remoteagent.FetchReportPartRequest;
import com.dranetor.proxy.remoteagent.FetchReportViewingRequest;
import com.dranetor.proxy.remoteagent.FormulaLanguageRequest;
import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ICommunicationAdapter;
import com.dranetor.proxy.remoteagent.ModifyAliasRequest;
import com.dranetor.proxy.remoteagent.ModifyFilterRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.proxy.remoteagent.ModifyResultFieldRequest;
import com.dranetor.proxy.remoteagent.RefreshDataRequest;
import com.dranetor.proxy.remoteagent.RemoveObjectRequest;
import com.dranetor.proxy.remoteagent.ReorderObjectRequest;
import com.dranetor.proxy.remoteagent.RequestBase;
import com.dranetor.proxy.remoteagent.RequestID;
import com.dranetor.proxy.remoteagent.ResultInfo;
import com.dranetor.proxy.remoteagent.RowsetRequest;
import com.dranetor.proxy.remoteagent.SQLLogonInfoRequest;
import com.dranetor.proxy.remoteagent.SQLStatementResult;
import com.dranetor.proxy.remoteagent.SaveAsDataDocumentRequest;
import com.dranetor.proxy.remoteagent.ServerAgentInfo;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.CrystalResourcesFactory;
import com.dranetor.reports.common.am;
import com.dranetor.reports.common.c.y;
import com.dranetor.reports.common.j.b;
import com.dranetor.reports.common.k;
import com.dranetor.reports.dataengine.au;
import com.dranetor.reports.queryengine.af;
import com.dranetor.reports.queryengine.bn;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.ij;
import com.dranetor.sdk.occa.report.data.DBField;
import com.dranetor.sdk.occa.report.data.VerifyDatabaseFeedbacks;
import com.dranetor.sdk.occa.report.document.ISummaryInfo;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.sdk.occa.report.lib.ReportSDKCancelException;
import com.dranetor.sdk.occa.report.lib.ReportSDKConnectionFailureException;
import com.dranetor.sdk.occa.report.lib.ReportSDKException;
import com.dranetor.sdk.occa.report.lib.ReportSDKLogonException;
import com.dranetor.sdk.occa.report.lib.ReportSDKParameterFieldException;
import com.dranetor.sdk.occa.report.lib.Strings;
import com.dranetor.xml.serialization.IXMLSerializable;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * One instance holds at most one open document. request itself is not synchronized; only the state
 * changes and closeReport take the instance lock.
 */
public class JRCCommunicationAdapter implements ICommunicationAdapter
{
  /**
   * Starts as the JVM default locale. It localizes every error message built in this class and is
   * passed to the open calls of requests 103 and 261, so it must be set before the open for that
   * call to see it.
   */
  private Locale locale = Locale.getDefault();
  /**
   * Null until setTimeZone is called. This class passes it to a document only at open time, so a
   * later change does not reach a document that is already open.
   */
  private TimeZone timeZone = null;
  /**
   * Source of the localized texts for the closed, expired, already-opened and not-implemented
   * errors raised in this class.
   */
  private CrystalResourcesFactory resourcesFactory = MessageBundle.getResourcesFactory();

  /**
   * Shared by all adapters and assigned only inside initialize, which is why connect has to run
   * before request. It chooses which request IDs take a license and receives this adapter's
   * agentId on both acquire and release.
   */
  private static JrcLicenseLimiter sessionRegistry = null;
  /**
   * Info logging records each incoming request and each agent creation. Error logging records
   * failures with their stack traces.
   */
  private static Logger log = Logger.getLogger("com.torvevia.reports.sdk.JRCCommunicationAdapter");
  /**
   * Last number handed out by nextAgentNumber. It is shared across all instances and is only
   * touched inside that synchronized method.
   */
  private static int agentCounter = 0;

  // should have a global ID for the agent and its context
  private String agentId = "";

  /**
   * Guards the one-time static setup. It is volatile so that the unlocked check in connect sees
   * the value written under the class lock in initialize.
   */
  private static volatile boolean initialized = false;

  /**
   * Holds the open document. It is null before request 103 or 261 succeeds and again after
   * closeReport. The delegates, the cancellation check after the switch and the final cleanup of
   * request all read it.
   */
  private bi reportDocument = null;

  /**
   * Key names for the bag that unwrapRequest builds. They never leave this class, so they only
   * have to match between unwrapRequest and the switch cases that read the bag.
   */
  private final String requestObjectKey = "RequestObject";
  private final String subreportDelegateKey = "SubreportDelegateName";

  /**
   * Each delegate is built by its getter below from the document held at first use. closeReport
   * clears all twelve together.
   */
  private com.torvevia.reports.sdk.commands.RowsetCommands rowsetCommands;
  private DocumentCommands documentCommands;
  private DataSourceCommands dataSourceCommands;
  private FormulaCommands formulaCommands;
  private com.torvevia.reports.sdk.commands.ObjectCommands objectCommands;
  private GraphCommands graphCommands;
  private FieldCommands fieldCommands;
  private SectionCommands sectionCommands;
  private PrintCommands printCommands;
  private com.torvevia.reports.sdk.commands.ProcessingCommands processingCommands;
  private ExportCommands exportCommands;
  private ReportPartCommands reportPartCommands;

  /**
   * A single monitor thread for the whole process, created in initialize only when timeouts are
   * enabled. Each connect registers its adapter with it, and closeReport removes the adapter
   * again.
   */
  private static TimeoutMonitor timeoutMonitor = null;
  // 0 = in use, 1 = available, 2 = closed
  private int state = TimeoutMonitor.STATE_AVAILABLE;
  /**
   * Moved forward only by markIdle, and markIdle runs only with timeouts enabled. It therefore
   * records when the last request finished, and expireIfIdle measures the idle time from that
   * point.
   */
  private long lastAccessTime = System.currentTimeMillis();

  /**
   * Package-private read of the open document. It returns null whenever no document is open.
   */
  bi getReportDocument()
  {
    return reportDocument;
  }

  /**
   * Does no setup of its own; the shared static state is built by the first connect.
   */
  public JRCCommunicationAdapter() throws ReportSDKException
  {
  }

  /**
   * The name argument is not used. The unlocked flag test skips the class lock once setup has
   * succeeded, and initialize repeats the test under the lock. With timeouts enabled, every call
   * registers this adapter with the shared monitor.
   */
  public void connect(String name) throws ReportSDKException
  {
    if(!initialized)
    {
      initialize();
    }
    if(isTimeoutEnabled())
    {
      timeoutMonitor.addAdapter(this);
    }
  }

  /**
   * Does nothing. The document is released only through closeReport, which request 4 and
   * expireIfIdle call.
   */
  public void free()
  {
  }

  public Locale getLocale()
  {
    return locale;
  }


  public TimeZone getTimeZone()
  {
    return timeZone;
  }

  /**
   * Affects the messages of later requests and any document opened after this call.
   */
  public void setLocale(Locale loc)
  {
    locale = loc;
  }

  public void setTimeZone(TimeZone tz)
  {
    timeZone = tz;
  }

  /**
   * Both answers are fixed, describing an engine that runs in the caller's own process.
   */
  public boolean isInSameProcess()
  {
    return true;
  }

  public boolean isOverTheWeb()
  {
    return false;
  }

  /**
   * Runs one request end to end and returns a ResultInfo on every path except the checks made
   * before the dispatch try: markInUse and validateRequest throw straight to the caller. A license
   * failure returns early and skips the final block. Every other path, whether successful, failed
   * or cancelled, runs the final block. That block calls M().long_() on the document, releases any
   * license, marks the adapter idle and hands the document a new k.
   */
  public ResultInfo request(int requestID,
                            int optionFlags,
                            String localeName,
                            ISecurityContext context,
                            IXMLSerializable requestObj) throws ReportSDKException
  {

    // Runs before validation, so with timeouts on a closed adapter is stopped here with the
    // expired message rather than the closed message from validateRequest.
    if(isTimeoutEnabled())
    {
      markInUse();
    }
    // Sits outside the dispatch try, so its exception reaches the caller as a thrown
    // ReportSDKException rather than an error ResultInfo. No license or cleanup step runs in that
    // case, which is why validateRequest marks the adapter idle itself before rejecting a second
    // open.
    validateRequest(requestID);

    // The string is built only when info logging is on. For example, the first agent logs
    // "JRCAgent1 received request: " followed by the RequestID name of the ID.
    if(log.isInfoEnabled())
    {
      StringBuffer sb = new StringBuffer(agentId);
      sb.append(" received request: ");
      sb.append(RequestID.from_int(requestID).toString());
      log.info(sb.toString());
    }

    // A fresh result for each call. Cases that set no result code hand back whatever a new
    // ResultInfo holds.
    ResultInfo ri = new ResultInfo();

    // Only the IDs that isLicenseError selects take a license. The matching release sits in the
    // final block of the dispatch try.
    try
    {
      if(sessionRegistry.isLicenseError(requestID))
      {
        sessionRegistry.acquireLicense(agentId);
      }
    }
    catch(CrystalException e)
    {
      // This early return bypasses the dispatch try and its final block. The adapter is therefore
      // marked idle here, and no release is attempted for a license that was never acquired.
      if(isTimeoutEnabled())
      {
        markIdle();
      }
      String errorText = getErrorText(e);

      // The failure is reported in three parts: the general result code, the message text, and an
      // exception that carries its own code and the localized message.
      ri.setResultCode(-2147467259);
      ri.setErrorMsg(errorText);
      ri.setErrorException(new ReportSDKException(-2147217384, e.getLocalizedMessage(this.locale)));
      return ri;
    }

    try
    {
      // Each case casts the payload to the type it expects. A payload of the wrong type raises
      // ClassCastException, which the catch below turns into an error result like any other
      // failure.
      switch(requestID)
      {
      // A no-op request that only reports success.
      case -1:
        ri.setResultCode(0);
        break;

      // Request 1 sets no result code. It is also left out of the cancellation check after the
      // switch and out of the M().long_() call in the final block. With no document open, the call
      // here throws NullPointerException, which the catch reports as an error result.
      case 1:
        getReportDocument().M().void_();
        break;

      case 2:
        // Each sub-request goes back through request with the same flags, locale name and context,
        // so each gets its own license, idle marking and final cleanup. Failures come back as
        // error results, so later sub-requests still run; a rejection by markInUse or
        // validateRequest is thrown instead and ends the loop. ri is replaced on every pass, so
        // only the last sub-request's result is returned. With zero sub-requests, the fresh
        // ResultInfo from above is returned.
        CompoundRequest compound = (CompoundRequest) requestObj;
        int nReq = compound.getNRequests();
        for(int i = 0; i < nReq; i++)
        {
          RequestBase single = compound.getRequest(i);
          ri = request(single.getID().value(), optionFlags, localeName, context, single);
        }
        break;

      case 3:
        // The name comes from the shared counter, so the first agent created in the process is
        // JRCAgent1. The name prefixes log lines and is the identity passed to the license
        // limiter.
        ServerAgentInfo info = new ServerAgentInfo();
        agentId = "JRCAgent" + nextAgentNumber();
        if(log.isInfoEnabled())
        {
          log.info("Creating " + agentId);
        }
        info.setAgentId(agentId);
        ri.setResultObj(info);
        ri.setResultCode(0);
        break;

      case 4:
        // After this the adapter is closed for good. The final block still runs but finds no
        // document, and markIdle leaves the state closed.
        closeReport();
        break;

      case 109:
      {
        // This is the pattern most cases below follow. unwrapRequest puts the inner request under
        // requestObjectKey and the subreport delegate name under subreportDelegateKey, using an
        // empty string when the payload carried no name. Both are then passed to the delegate.
        PropertyBag propertyBag = unwrapRequest(requestObj);
        AddObjectRequest aor = (AddObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        // The delegate's result is cast to IXMLSerializable so that it can travel back in the
        // ResultInfo.
        IXMLSerializable ser = (IXMLSerializable) getDocumentCommands().addObjectResult(aor, reportId);
        ri.setResultObj(ser);
        ri.setResultCode(0);
      }
      break;

      case 110:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        RemoveObjectRequest ror = (RemoveObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        // Like several cases below, this one sets no result code when it succeeds.
        getDocumentCommands().removeObject(ror, reportId);
      }
      break;

      case 117:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyResultFieldRequest mrfr = (ModifyResultFieldRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getGraphCommands().modifyResultField(mrfr, reportId);
      }
      break;

      case 121:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyObjectRequest mor = (ModifyObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getProcessingCommands().modifyProcessing(mor, reportId);
        ri.setResultCode(0);
      }
      break;

      case 122:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        AddObjectRequest aor = (AddObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        // Requests 122, 123 and 125 pass true to the section delegate. Requests 304, 305 and 306
        // make the same calls with false. Request 124 has no false counterpart, and 307 reorders
        // print settings instead.
        getSectionCommands().addSection(aor, reportId, true);
        ri.setResultCode(0);
      }
      break;

      case 123:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        RemoveObjectRequest ror = (RemoveObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getSectionCommands().removeSection(ror, reportId, true);
        ri.setResultCode(0);
      }
      break;

      case 124:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ReorderObjectRequest ror = (ReorderObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getSectionCommands().reorderSection(ror, reportId);
        ri.setResultCode(0);
      }
      break;

      case 125:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyObjectRequest mor = (ModifyObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getSectionCommands().modifySection(mor, reportId, true);
        ri.setResultCode(0);
      }
      break;

      case 126:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyFilterRequest mfr = (ModifyFilterRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getFormulaCommands().modifyFilter(mfr, reportId);
        ri.setResultCode(0);
      }
      break;


      case 128:
      {
        // The viewing requests 128 to 132, 134 and 208 arrive unwrapped and go straight to the
        // rowset delegate without a subreport delegate name.
        FetchReportViewingRequest selectionRequest = (FetchReportViewingRequest) requestObj;
        IXMLSerializable requestResult = getRowsetCommands().fetchViewingRows(selectionRequest);
        ri.setResultObj(requestResult);
        ri.setResultCode(0);
      }
      break;

      case 129:
      {
        FetchReportViewingRequest selectionRequest = (FetchReportViewingRequest) requestObj;
        IXMLSerializable requestResult = getRowsetCommands().fetchViewingPage(selectionRequest);
        ri.setResultObj(requestResult);
        ri.setResultCode(0);
      }
      break;

      case 130:
      {
        FetchReportViewingRequest selectionRequest = (FetchReportViewingRequest) requestObj;
        IXMLSerializable requestResult = getRowsetCommands().fetchViewingSummary(selectionRequest);
        ri.setResultObj(requestResult);
        ri.setResultCode(0);
      }
      break;

      case 131:
      {
        FetchReportViewingRequest selectionRequest = (FetchReportViewingRequest) requestObj;
        IXMLSerializable requestResult = getRowsetCommands().fetchViewingInfo(selectionRequest);
        ri.setResultObj(requestResult);
        ri.setResultCode(0);
      }
      break;

      case 132:
      {
        FetchReportViewingRequest selectionRequest = (FetchReportViewingRequest) requestObj;
        IXMLSerializable requestResult = getRowsetCommands().fetchViewingStatus(selectionRequest);
        ri.setResultObj(requestResult);
        ri.setResultCode(0);
      }
      break;

      case 134:
      {
        FetchReportViewingRequest selectionRequest = (FetchReportViewingRequest) requestObj;
        IXMLSerializable requestResult = getRowsetCommands().fetchViewingCount(selectionRequest);
        ri.setResultObj(requestResult);
        ri.setResultCode(0);
      }
      break;

      case 137:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        RowsetRequest ar = (RowsetRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);

        IXMLSerializable rowsetResult = (IXMLSerializable) getDocumentCommands().fetchRowset(ar, reportId);
        ri.setResultObj(rowsetResult);
        ri.setResultCode(0);
      }
      break;


      case 139:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        AddObjectRequest aor = (AddObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getDataSourceCommands().addDataSource(aor, reportId);
        ri.setResultCode(0);
      }
      break;

      case 140:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        RemoveObjectRequest ror = (RemoveObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getDataSourceCommands().removeDataSource(ror, reportId);
        ri.setResultCode(0);
      }
      break;

      case 141:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyObjectRequest mor = (ModifyObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getDataSourceCommands().modifyDataSource(mor, reportId);
        ri.setResultCode(0);
      }
      break;

      case 142:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        AddObjectRequest aor = (AddObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getFormulaCommands().addFormula(aor, reportId);
        ri.setResultCode(0);
      }
      break;

      case 143:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        RemoveObjectRequest ror = (RemoveObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getFormulaCommands().removeFormula(ror, reportId);
        ri.setResultCode(0);
      }
      break;

      case 144:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyObjectRequest mor = (ModifyObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getFormulaCommands().modifyFormula(mor, reportId);
        ri.setResultCode(0);
      }
      break;

      case 146:
      {
        // The payload is used directly, not unwrapped. The reply bag carries the display name from
        // the request, an empty PropertyBag under DocumentUID, and the two integers from the
        // document's ab() result under MajorVersion and MinorVersion. With no open document the
        // ab() call throws, and the request becomes an error result.
        SaveAsDataDocumentRequest saveAsRequest = (SaveAsDataDocumentRequest) requestObj;
        getFieldCommands().saveAsDataDocument(saveAsRequest);

        PropertyBag bag = new PropertyBag();
        bag.put("DisplayName", saveAsRequest.getDisplayName());

        PropertyBag puid = new PropertyBag();
        bag.put("DocumentUID", puid);

        am version = reportDocument.ab();
        bag.put("MajorVersion", new Integer(version.do_()));
        bag.put("MinorVersion", new Integer(version.if_()));

        ri.setResultObj(bag);
        ri.setResultCode(0);
      }
      break;


      case 147:
      {
        SaveAsDataDocumentRequest reportSaveAsRequest = (SaveAsDataDocumentRequest) requestObj;
        // Builds the same reply as request 146, minus the DisplayName and DocumentUID entries.
        getFieldCommands().saveAsReport(reportSaveAsRequest);

        PropertyBag bag = new PropertyBag();
        am version = reportDocument.ab();
        bag.put("MajorVersion", new Integer(version.do_()));
        bag.put("MinorVersion", new Integer(version.if_()));

        ri.setResultObj(bag);
        ri.setResultCode(0);
      }
      break;

      case 152:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        SQLLogonInfoRequest ar = (SQLLogonInfoRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        // No result code is set when this succeeds.
        getDocumentCommands().setLogonInfo(ar, reportId);
      }
      break;

      case 154:
      {
        // Replies with a new SecurityContext. The context argument of request is used only to pass
        // on to compound sub-requests.
        ri.setResultObj(new SecurityContext());
        ri.setResultCode(0);
      }
      break;

      case 156:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyObjectRequest mor = (ModifyObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getFieldCommands().changeField(mor, reportId);
        ri.setResultCode(0);
      }
      break;

      case 163:
      {
        RefreshDataRequest refreshRequest = (RefreshDataRequest) requestObj;
        getRowsetCommands().refreshData(refreshRequest);
        ri.setResultCode(0);
      }
      break;


      case 168:
        // this command is not supported
        ri.setResultObj(null);
        // Reported as a result with its own code rather than thrown, so the catch block and its
        // r()/a() loop do not run.
        ri.setResultCode(-2147467231);
        break;

      case 169:
      {
        // The payload is unwrapped only for its delegate name. The same SQL text fills both
        // statement fields of the reply.
        SQLStatementResult statementResult = new SQLStatementResult();
        PropertyBag propertyBag = unwrapRequest(requestObj);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);

        String sql = getDocumentCommands().getSqlStatement(reportId);
        statementResult.setStatement(sql);
        statementResult.setSpecialStatement(sql);
        ri.setResultObj(statementResult);
        ri.setResultCode(0);
      }
      break;

      case 170:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        CheckFormulaRequest fcr = (CheckFormulaRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable fcrs = getFormulaCommands().checkFormula(fcr, reportId);
        ri.setResultObj(fcrs);
        ri.setResultCode(0);
      }
      break;

      case 192:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ISummaryInfo summaryInfo = (ISummaryInfo) propertyBag.get(requestObjectKey);
        // Only the request object is used; any delegate name in the payload is ignored.
        getFieldCommands().addSummary(summaryInfo);
        ri.setResultCode(0);
      }
      break;

      case 201:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyAliasRequest mar = (ModifyAliasRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getDocumentCommands().modifyAlias(mar, reportId);
      }
      break;

      case 202:
      {
        // Here the payload must itself be the PropertyBag. UpdateOnly set to true skips
        // verification; otherwise VerifyChangedDataSourceOnly is passed on. In both cases the
        // reply is the open document wrapped by ResultWrapper.
        PropertyBag propertyBag = (PropertyBag) requestObj;
        boolean updateOnly = propertyBag.getBooleanValue("UpdateOnly");
        boolean verifyChangedOnly = propertyBag.getBooleanValue("VerifyChangedDataSourceOnly");

        if(!updateOnly)
        {
          getDocumentCommands().verifyDataSources(verifyChangedOnly);
        }
        ResultWrapper wrapper = ResultWrapper.wrap(reportDocument, 0);
        ri.setResultObj((IXMLSerializable) wrapper.getResult());
        ri.setResultCode(0);
      }
      break;

      // Returns the fresh result untouched. It still goes through the license step, the
      // cancellation check and the final cleanup.
      case 203:
        // nothing to do for this request
        break;

      case 208:
      {
        FetchReportViewingRequest selectionRequest = (FetchReportViewingRequest) requestObj;
        IXMLSerializable requestResult = getRowsetCommands().fetchViewingPrompts(selectionRequest);
        ri.setResultObj(requestResult);
        ri.setResultCode(0);
      }
      break;

      case 209:
        // this command is not supported
        ri.setResultObj(null);
        ri.setResultCode(-2147467231);
        break;

      case 211:
      {
        PropertyBag propertyBag = (PropertyBag) requestObj;
        // The whole payload bag is handed over; no delegate name is extracted.
        IXMLSerializable infoCollection = getDataSourceCommands().getDataSourceInfo(propertyBag);
        ri.setResultObj(infoCollection);
        ri.setResultCode(0);
      }
      break;

      case 212:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        PropertyBag request = (PropertyBag) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable returnResults = getDocumentCommands().fetchDocumentInfo(request, reportId);
        ri.setResultObj(returnResults);
        ri.setResultCode(0);
      }
      break;

      case 215:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        // The export cases 215 to 218 and the print cases 219 to 222 set no result code. Of these,
        // only 219 fills the result object.
        getExportCommands().exportPages(request, reportId);
      }
      break;

      case 216:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getExportCommands().exportData(request, reportId);
      }
      break;

      case 217:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getExportCommands().exportOptions(request, reportId);
      }
      break;

      case 218:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getExportCommands().exportFormat(request, reportId);
      }
      break;

      case 219:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable wrappedPrintOptions = getPrintCommands().getPrintOptions(request, reportId);
        ri.setResultObj(wrappedPrintOptions);
      }
      break;

      case 220:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getPrintCommands().setPrintOptions(request, reportId);
      }
      break;

      case 221:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getPrintCommands().printPage(request, reportId);
      }
      break;

      case 222:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getPrintCommands().printRange(request, reportId);
      }
      break;

      case 249:
        // Ignores the payload and returns the field delegate's field list.
        ri.setResultObj(getFieldCommands().getFields());
        ri.setResultCode(0);
        break;

      case 250:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest ar = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        Object returnObj = getDocumentCommands().fetchObjectInfo(ar, reportId);
        ri.setResultObj((IXMLSerializable) returnObj);
        ri.setResultCode(0);
      }
      break;

      case 251:
        ri.setResultObj(getFieldCommands().getFieldValues());
        ri.setResultCode(0);
        break;

      case 103:
      {
        FetchDataDocumentRequest request = (FetchDataDocumentRequest) requestObj;
        // validateRequest has already refused this ID while a document is open, so nothing is
        // overwritten here. The follow-up calls on the new document, including passing it the
        // current timeZone, run only when the open returned a document. Otherwise null is passed
        // to ResultWrapper.wrap and code 0 is still set.
        reportDocument = FieldCommands.openReport(request, locale);
        if(reportDocument != null)
        {
          reportDocument.b();
          reportDocument.void_();
          reportDocument.C(timeZone);
        }
        ResultWrapper wrapper = ResultWrapper.wrap(reportDocument, 0);
        ri.setResultObj((IXMLSerializable) wrapper.getResult());
        ri.setResultCode(0);
      }
      break;

      case 261:
      {
        FetchDataDocumentRequest ddr = (FetchDataDocumentRequest) requestObj;
        // Follows the same sequence as request 103 but opens through openDataDocument.
        reportDocument = FieldCommands.openDataDocument(ddr, locale);
        if(reportDocument != null)
        {
          reportDocument.b();
          reportDocument.void_();
          reportDocument.C(timeZone);
        }
        ResultWrapper wrapper = ResultWrapper.wrap(reportDocument, 0);
        ri.setResultObj((IXMLSerializable) wrapper.getResult());
        ri.setResultCode(0);
      }
      break;

      case 262:
      {
        FetchReportPartRequest fprRs = (FetchReportPartRequest) requestObj;
        IXMLSerializable partRows = getRowsetCommands().fetchReportPartRows(fprRs);
        ri.setResultObj(partRows);
        ri.setResultCode(0);
      }
      break;

      case 263:
      {
        FetchReportPartRequest fprIn = (FetchReportPartRequest) requestObj;
        IXMLSerializable partInfo = getRowsetCommands().fetchReportPartInfo(fprIn);
        ri.setResultObj(partInfo);
        ri.setResultCode(0);
      }
      break;

      case 264:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest ar = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        int prStatus = getProcessingCommands().getProcessingStatus(ar, reportId);
        // The delegate's status value becomes the result code itself, so callers read the status
        // from the code rather than from a result object. A status of 0 looks the same as plain
        // success.
        ri.setResultCode(prStatus);
      }
      break;

      case 265:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest ar = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getProcessingCommands().runProcessing(ar, reportId);
        ri.setResultCode(0);
      }
      break;

      case 266:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest ar = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getProcessingCommands().finishProcessing(ar, reportId);
        ri.setResultCode(0);
      }
      break;

      case 268:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyObjectRequest mor = (ModifyObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getDataSourceCommands().updateDataSource(mor, reportId);
        ri.setResultCode(0);
      }
      break;

      case 269:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        // Requests 269 and 270 repeat the calls made by 220 and 221.
        getPrintCommands().setPrintOptions(request, reportId);
      }
      break;

      case 270:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getPrintCommands().printPage(request, reportId);
      }
      break;

      case 271:
      {
        // The payload must be a PropertyBag and is passed through whole.
        PropertyBag propertyBag = (PropertyBag) requestObj;
        IXMLSerializable rowsetInfoResult = getRowsetCommands().fetchRowsetInfo(propertyBag);
        ri.setResultObj(rowsetInfoResult);
        ri.setResultCode(0);
      }
      break;

      case 272:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        PropertyBag request = (PropertyBag) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getDocumentCommands().setDocumentInfo(request, reportId);
        ri.setResultCode(0);
      }
      break;

      case 275:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable formulaInfo = getFormulaCommands().getFormula(reportId);
        ri.setResultObj(formulaInfo);
        ri.setResultCode(0);
      }
      break;

      case 276:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyObjectRequest mor = (ModifyObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getFormulaCommands().setFormula(mor, reportId);
        ri.setResultCode(0);
      }
      break;

      case 280:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        PropertyBag request = (PropertyBag) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        boolean isConnectedToEngine = getDocumentCommands().isConnected(request, reportId);
        PropertyBag results = new PropertyBag();
        // The boolean is boxed into a reply bag under the Connected key.
        results.put("Connected", isConnectedToEngine ? Boolean.TRUE : Boolean.FALSE);
        ri.setResultObj(results);
        ri.setResultCode(0);
      }
      break;

      case 281:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest selectorRequest = (GenericRequest) propertyBag.get(requestObjectKey);
        // The inner request's object must be a PropertyBag selector. The delegate name is not read
        // for this request.
        PropertyBag selector = (PropertyBag) selectorRequest.getObject();
        IXMLSerializable partInfo = getReportPartCommands().getReportPartInfo(selector);
        ri.setResultObj(partInfo);
        ri.setResultCode(0);
      }
      break;

      case 282:
      {
        PropertyBag propertyBag = (PropertyBag) requestObj;
        // The whole payload bag is handed over without unwrapping.
        IXMLSerializable fieldInfo = getFieldCommands().getFieldInfo(propertyBag);
        ri.setResultObj(fieldInfo);
        ri.setResultCode(0);
      }
      break;

      case 284:
      {
        // The payload must be the GenericRequest itself, not a wrapped one.
        GenericRequest genericRequest = (GenericRequest) requestObj;
        IXMLSerializable infoList = getFieldCommands().getFieldDetails(genericRequest);
        ri.setResultObj(infoList);
        ri.setResultCode(0);
      }
      break;

      case 292:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        AddObjectRequest ar = (AddObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getObjectCommands().addObject(ar, reportId);
        ri.setResultCode(0);
      }
      break;

      case 293:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        RemoveObjectRequest removeSubObjectRequest = (RemoveObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getObjectCommands().removeObject(removeSubObjectRequest, reportId);
        ri.setResultCode(0);
      }
      break;

      case 294:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyObjectRequest mor = (ModifyObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getObjectCommands().modifyObject(mor, reportId);
        ri.setResultCode(0);
      }
      break;

      case 295:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        AddObjectRequest ar = (AddObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getDocumentCommands().addSubobject(ar, reportId);
        ri.setResultCode(0);
      }
      break;

      case 296:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        RemoveObjectRequest removeSubObjectRequest = (RemoveObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getDocumentCommands().removeSubobject(removeSubObjectRequest, reportId);
        ri.setResultCode(0);
      }
      break;

      case 297:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyObjectRequest mor = (ModifyObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getDocumentCommands().modifySubobject(mor, reportId);
        ri.setResultCode(0);
      }
      break;

      case 298:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        AddObjectRequest ar = (AddObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getFormulaCommands().addFormulaItem(ar, reportId);
        ri.setResultCode(0);
      }
      break;

      case 299:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        RemoveObjectRequest removeFormulaObjectRequest = (RemoveObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getFormulaCommands().removeFormulaItem(removeFormulaObjectRequest, reportId);
        ri.setResultCode(0);
      }
      break;

      case 300:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest gsr = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        // No result code is set when this succeeds.
        getGraphCommands().updateGraph(gsr, reportId);
      }
      break;

      case 301:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        CheckFormulaNewRequest fcr = (CheckFormulaNewRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable fcrs = getFormulaCommands().checkFormulaNew(fcr, reportId);
        ri.setResultObj(fcrs);
        ri.setResultCode(0);
      }
      break;

      case 302:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        FormulaLanguageRequest formulaLanguageRequest = (FormulaLanguageRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable getFormulaLanguageResult = getFormulaCommands().getFormulaLanguage(
          formulaLanguageRequest, reportId);
        ri.setResultObj(getFormulaLanguageResult);
        ri.setResultCode(0);
      }
      break;

      case 303:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest clearFormulaRequest = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getFormulaCommands().clearFormula(clearFormulaRequest, reportId);
        ri.setResultCode(0);
      }
      break;

      case 304:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        AddObjectRequest ar = (AddObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getSectionCommands().addSection(ar, reportId, false);
        ri.setResultCode(0);
      }
      break;

      case 305:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        RemoveObjectRequest ror = (RemoveObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getSectionCommands().removeSection(ror, reportId, false);
        ri.setResultCode(0);
      }
      break;

      case 306:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyObjectRequest mor = (ModifyObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getSectionCommands().modifySection(mor, reportId, false);
        ri.setResultCode(0);
      }
      break;

      case 307:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ReorderObjectRequest rlr = (ReorderObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getPrintCommands().reorderPrint(rlr, reportId);
      }
      break;

      case 308:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ReorderObjectRequest rer = (ReorderObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getExportCommands().reorderExport(rer, reportId);
      }
      break;

      case 309:
      {
        // Reads no payload at all.
        IXMLSerializable rowsetCountResult = getRowsetCommands().getRowsetCount();
        ri.setResultObj(rowsetCountResult);
        ri.setResultCode(0);
      }
      break;

      case 310:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest genericRequestObject = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        // The printer and page-setting requests 310 to 321 go through the print delegate's
        // settings object. They set only the result object, not a result code.
        IXMLSerializable selectedPrinters = getPrintCommands().getPrintSettings().listPrinters(genericRequestObject,
                                                                                               reportId);
        ri.setResultObj(selectedPrinters);
      }
      break;

      case 311:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable genericResult = getPrintCommands().getPrintSettings().selectPrinter(request, reportId);
        ri.setResultObj(genericResult);
      }
      break;

      case 312:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable getPaperSizeResult = getPrintCommands().getPrintSettings().getPaperSize(request, reportId);
        ri.setResultObj(getPaperSizeResult);
      }
      break;

      case 313:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable genericResult = getPrintCommands().getPrintSettings().setPaperSize(request, reportId);
        ri.setResultObj(genericResult);
      }
      break;

      case 314:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable getMarginsResult = getPrintCommands().getPrintSettings().getMargins(request, reportId);
        ri.setResultObj(getMarginsResult);
      }
      break;

      case 315:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable genericResult = getPrintCommands().getPrintSettings().setMargins(request, reportId);
        ri.setResultObj(genericResult);
      }
      break;

      case 316:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable getCopiesResult = getPrintCommands().getPrintSettings().getCopies(request, reportId);
        ri.setResultObj(getCopiesResult);
      }
      break;

      case 317:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable genericResult = getPrintCommands().getPrintSettings().setCopies(request, reportId);
        ri.setResultObj(genericResult);
      }
      break;

      case 318:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable getPaperOrientationResult = getPrintCommands().getPrintSettings().getOrientation(
          request, reportId);
        ri.setResultObj(getPaperOrientationResult);
      }
      break;

      case 319:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable genericResult = getPrintCommands().getPrintSettings().setOrientation(request, reportId);
        ri.setResultObj(genericResult);
      }
      break;

      case 320:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable getDuplexResult = getPrintCommands().getPrintSettings().getDuplex(request, reportId);
        ri.setResultObj(getDuplexResult);
      }
      break;

      case 321:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable genericResult = getPrintCommands().getPrintSettings().setDuplex(request, reportId);
        ri.setResultObj(genericResult);
      }
      break;

      case 322:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest request = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        // Unlike 220 and 269, which discard it, this case returns what setPrintOptions yields.
        IXMLSerializable printOptionsResult = getPrintCommands().setPrintOptions(request, reportId);
        ri.setResultObj(printOptionsResult);
      }
      break;

      case 323:
      {
        // The payload is a Strings list whose first entry names the subreport. optionFlags is
        // passed on to openSubreport, and the reference comes back under SubreportDocReference.
        Strings variableNameList = (Strings) requestObj;
        b.a(variableNameList.size() > 0);
        String subreportName = variableNameList.getString(0);
        Object subreportReference = getFieldCommands().openSubreport(subreportName, optionFlags);
        PropertyBag subreportBag = new PropertyBag();
        subreportBag.put("SubreportDocReference", subreportReference);
        ri.setResultObj(subreportBag);
        ri.setResultCode(0);
      }
      break;

      case 324:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        GenericRequest data = (GenericRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        // A failure of the exception type caught below that carries a list becomes a normal
        // result. Each af entry's void_() text is wrapped in braces, so an entry giving Amount
        // becomes {Amount}, and the Strings list is returned with the general failure code.
        // Because nothing is thrown, the r()/a() loop in the outer catch does not run.
        try
        {
          IXMLSerializable docData = (IXMLSerializable) getDocumentCommands().getDocumentData(data, reportId);
          ri.setResultObj(docData);
          ri.setResultCode(0);
        }
        catch(com.dranetor.reports.reportdefinition.datainterface.a.d e)
        {
          List list = e.new_();
          if(list == null)
          {
            // Without a list the exception is rethrown and handled by the outer catch like any
            // other failure.
            throw e;
          }
          Strings strings = new Strings();
          for(af error : (List<af>) list) {
            strings.add("{" + error.void_() + "}");
          }
          ri.setResultObj(strings);
          ri.setResultCode(-2147467259);
        }
      }
      break;

      case 325:
      {
        PropertyBag ar = unwrapRequest(requestObj);
        PropertyBag propertyBag = (PropertyBag) ar.get(requestObjectKey);
        String reportId = ar.getStringValue(subreportDelegateKey);
        PropertyBag bag = getPrintCommands().getDataSourceBag(propertyBag, reportId);
        ri.setResultObj(bag);
        // Reports success only when the print delegate returns a bag. A null bag yields the
        // general failure code with a null result object, without throwing.
        ri.setResultCode(bag != null ? 0 : -2147467259);
        break;
      }

      case 326:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        DBField dbf = (DBField) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable fi = getDocumentCommands().getDbFieldInfo(dbf, reportId);
        ri.setResultObj(fi);
        ri.setResultCode(0);
        break;
      }
      case 327:
      {
        IXMLSerializable fieldInfoTypeCollection = getFieldCommands().getFieldTypes();
        ri.setResultObj(fieldInfoTypeCollection);
        ri.setResultCode(0);
        break;
      }

      case 328:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        PropertyBag pbag = (PropertyBag) propertyBag.get(requestObjectKey);

        // Only the inner bag is used; no delegate name is read. A null feedback object means the
        // reply is the wrapped open document instead, and both outcomes report success.
        VerifyDatabaseFeedbacks dbfb = getDocumentCommands().verifyDatabase(pbag);
        if(dbfb == null)
        {
          ResultWrapper wrapper = ResultWrapper.wrap(reportDocument, 0);
          ri.setResultObj((IXMLSerializable) wrapper.getResult());
        }
        else
        {
          ri.setResultObj(dbfb);
        }
        ri.setResultCode(0);
        break;
      }

      case 329:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        // Reads the field name from the delegate-name slot, which holds the sdr_name entry of a
        // wrapping GenericRequest. An unwrapped payload therefore yields an empty name.
        String fieldName = propertyBag.getStringValue(subreportDelegateKey);
        IXMLSerializable fieldInfoCollection = getFieldCommands().getFieldInfoByName(fieldName);
        ri.setResultObj(fieldInfoCollection);
        ri.setResultCode(0);
        break;
      }

      case 330:
      {
        PropertyBag propertyBag = unwrapRequest(requestObj);
        ModifyObjectRequest mor = (ModifyObjectRequest) propertyBag.get(requestObjectKey);
        String reportId = propertyBag.getStringValue(subreportDelegateKey);
        getFieldCommands().modifyField(mor, reportId);
        ri.setResultCode(0);
        break;
      }

      case 331:
      {
        // The GenericRequest's object is read directly rather than through unwrapRequest. With no
        // ConnectionInfo entry nothing changes, but success is still reported. A missing
        // newOptionalName is passed on as an empty string.
        PropertyBag propertyBag = (PropertyBag) ((GenericRequest) requestObj).getObject();
        Object obj = propertyBag.get("ConnectionInfo");
        String name = propertyBag.getStringValue("newOptionalName");
        if(obj != null)
        {
          if(name == null)
          {
            name = "";
          }
          getDocumentCommands().setConnectionInfo(obj, name);
        }
        ri.setResultCode(0);
        break;
      }
      default:
        // The exception thrown here is caught below like any failure, so the caller gets an error
        // result carrying it after the r()/a() loop has run.
        log.error(agentId + " received a request that cannot be handled by the JRC");
        ReportSdkException sdkEx = new ReportSdkException(resourcesFactory, "NotImplementedInJRC");
        throw new ReportSDKException(-2147217395, sdkEx.getLocalizedMessage(locale));
      }

      // au is reported as a cancellation by isCancellation()
      if(requestID != 1 && reportDocument != null
        && reportDocument.M().if_())
      {
        // Throwing here, instead of returning, sends a request that otherwise succeeded through
        // the catch below. That runs the r()/a() loop and returns the cancel code.
        throw new au();
      }
      return ri;
    }
    catch(Throwable t)
    {
      // A failure during the r()/a() loop is logged and swallowed, so the original error is still
      // the one reported from the finally below.
      try
      {
        if(reportDocument != null)
        {
          // undo the commands left behind by the failed request
          while(reportDocument.r())
          {
            reportDocument.a();
          }
        }
      }
      catch(Throwable undoFailure)
      {
        b.a(false);
        log.fatal("Request failed and JRC Command failed to be undone");
      }
      finally
      {
        // The error result is built in a finally, so it is produced whatever the r()/a() loop did.
        String errorText = getErrorText(t);

        // A cancellation anywhere in the cause chain gets the cancel code, wraps the original
        // throwable, and is never logged as an error.
        if(isCancellation(t))
        {
          ri.setErrorException(new ReportSDKCancelException(-2147217406, errorText, t));
          ri.setResultCode(-2147217406);
          ri.setErrorMsg(errorText);
          return ri;
        }

        // Logs the message and the full stack trace unless shouldLogError finds a cause that is
        // meant to stay quiet.
        if(shouldLogError(t))
        {
          StringBuffer buf = new StringBuffer(agentId);
          buf.append(" detected an exception: ");
          buf.append(errorText);
          buf.append("\n");

          StackTraceElement[] stackTrace = t.getStackTrace();
          for(int element = 0; element < stackTrace.length; element++)
          {
            buf.append("\tat ");
            buf.append(stackTrace[element]);
            buf.append("\n");
          }
          log.error(buf.toString());
        }

        ri.setResultCode(-2147467259);
        ri.setErrorMsg(errorText);
        // An existing ReportSDKException keeps its own code. Engine exceptions are mapped by
        // toReportSDKException. Anything else, such as a ClassCastException from a payload of the
        // wrong type, gets the general code with the throwable as its cause.
        if(t instanceof ReportSDKException)
        {
          ri.setErrorException((ReportSDKException) t);
        }
        else if(t instanceof CrystalException)
        {
          ri.setErrorException(toReportSDKException((CrystalException) t));
        }
        else
        {
          ri.setErrorException(new ReportSDKException(-2147467259, errorText, t));
        }
      }
      return ri;
    }
    finally
    {
      // This block runs for success, error and cancel alike. Request 1 is left out of the
      // M().long_() call just as it is left out of the cancellation check.
      if(requestID != 1)
      {
        // getReportDocument reads the same field as the checks below. The null checks cover
        // request 4 and an open call that returned no document.
        bi doc = getReportDocument();
        if(doc != null && doc.M() != null)
        {
          doc.M().long_();
        }
      }
      // Mirrors the acquire at the start. This point is reached only when acquisition succeeded,
      // because the license-failure return happens before this try.
      if(sessionRegistry.isLicenseError(requestID))
      {
        sessionRegistry.releaseLicense(agentId);
      }
      // Stamps lastAccessTime, so the idle timeout counts from the end of this request.
      if(isTimeoutEnabled())
      {
        markIdle();
      }
      if(reportDocument != null)
      {
        // A failure here is logged and swallowed so that it cannot replace the result already
        // chosen.
        k cm = new k();
        try
        {
          reportDocument.a(cm);
        }
        catch(CrystalException e)
        {
          b.a(false);
          log.error("Failed to clear command manager state");
        }
      }
    }
  }

  /**
   * Walks the cause chain from t and returns true at the first au. This au is the dataengine type
   * imported above, not the queryengine au that toReportSDKException checks. For example, a
   * ReportSDKException whose cause is an au gives true. The self-cause test stops the walk when a
   * throwable names itself as its cause.
   */
  private boolean isCancellation(Throwable t)
  {
    for(Throwable r = t; r != null;)
    {
      if(r instanceof au)
      {
        return true;
      }
      Throwable cause = r.getCause();
      if(r == cause)
      {
        return false;
      }
      r = cause;
    }
    return false;
  }

  /**
   * Follows causes only while each link is a CrystalException. Returns false when an o or a bn
   * turns up before the first link that is not one, and true otherwise. For example, a
   * CrystalException caused by a bn gives false. A RuntimeException gives true at once without its
   * causes being examined, and a chain that ends in a null cause gives true. The o and bn tests
   * run before the type test, so they match whatever those types extend.
   */
  private boolean shouldLogError(Throwable t)
  {
    Throwable crystalException = t;

    while(crystalException != null)
    {
      if(crystalException instanceof com.dranetor.reports.dataengine.o)
      {
        return false;
      }

      if(crystalException instanceof bn)
      {
        return false;
      }

      if(crystalException instanceof CrystalException)
      {
        crystalException = ((CrystalException) crystalException).getCause();
      }
      else
      {
        return true;
      }
    }
    return true;
  }

  /**
   * Walks the same chain as shouldLogError and maps the first recognised link, tested in the order
   * o, ij, queryengine au, bn, y, to a ReportSDKException subclass with its own code; o and ij
   * also log a warning. Every mapping except y uses the outermost exception's localized message,
   * and y uses the matched link's message. The two parameter-field exceptions carry no cause. Only
   * when nothing matches does a ReportSdkException convert itself; any other input gets the
   * general code with excep as its cause.
   */
  private ReportSDKException toReportSDKException(CrystalException excep)
  {

    Throwable crystalException = excep;

    while(crystalException != null)
    {
      if(crystalException instanceof com.dranetor.reports.dataengine.o)
      {
        log.warn("The report requires parameter values that need to be supplied by the client before further processing", excep);

        return new ReportSDKParameterFieldException(-2147217394, excep.getLocalizedMessage(locale));
      }

      if(crystalException instanceof ij)
      {
        log.warn("Invalid Parameter detected in JRC", excep);
        return new ReportSDKParameterFieldException(-2147213303, excep.getLocalizedMessage(locale));

      }
      if(crystalException instanceof com.dranetor.reports.queryengine.au)
      {
        return new ReportSDKConnectionFailureException(-2147217381, excep.getLocalizedMessage(locale), excep);
      }

      if(crystalException instanceof bn)
      {
        return new ReportSDKLogonException(-2147217393, excep.getLocalizedMessage(locale), excep);
      }

      if(crystalException instanceof y)
      {
        return new ReportSDKException(-2147467259, ((CrystalException) crystalException).getLocalizedMessage(locale), excep);
      }

      if(crystalException instanceof CrystalException)
      {
        crystalException = ((CrystalException) crystalException).getCause();
      }
      else
      {
        break;
      }
    }

    if(excep instanceof ReportSdkException)
    {
      return ((ReportSdkException) excep).toReportSDKException(locale);
    }

    return new ReportSDKException(-2147467259, excep.getLocalizedMessage(locale), excep);
  }

  /**
   * Turns every payload into a two-entry bag. A GenericRequest whose object is a PropertyBag
   * holding sdr_name contributes its sdr_object as the request object and sdr_name as the delegate
   * name. Any other payload, including a GenericRequest without sdr_name, becomes the request
   * object itself, paired with an empty delegate name. A GenericRequest whose object is not a
   * PropertyBag throws ClassCastException, which request reports as an error result.
   */
  private PropertyBag unwrapRequest(IXMLSerializable payload)
  {
    PropertyBag requestContainer = new PropertyBag();

    if(payload instanceof GenericRequest)
    {
      PropertyBag container = (PropertyBag) ((GenericRequest) payload).getObject();

      // The container property bag returned may not contain the key
      if(container.containsKey("sdr_name"))
      {
        Object obj = container.get("sdr_object");
        String reportId = container.getStringValue("sdr_name");
        requestContainer.put(requestObjectKey, obj);
        requestContainer.put(subreportDelegateKey, reportId);
        return requestContainer;
      }
    }
    requestContainer.put(requestObjectKey, payload);
    requestContainer.put(subreportDelegateKey, "");
    return requestContainer;
  }

  /**
   * These methods manage the necessary command delegates.
   */
  private com.torvevia.reports.sdk.commands.RowsetCommands getRowsetCommands() throws CrystalException
  {
    // Each getter builds its delegate on first use from whatever reportDocument holds at that
    // moment and reuses it afterwards. Only closeReport clears the delegates, and it clears the
    // document at the same time, so delegates and document are dropped together.
    if(rowsetCommands == null)
    {
      rowsetCommands =
        com.torvevia.reports.sdk.commands.RowsetCommands.forReport(reportDocument);
    }
    return rowsetCommands;
  }

  private DocumentCommands getDocumentCommands() throws CrystalException
  {
    if(documentCommands == null)
    {
      documentCommands =
        DocumentCommands.forReport(reportDocument);
    }
    return documentCommands;
  }

  private DataSourceCommands getDataSourceCommands() throws CrystalException
  {
    if(dataSourceCommands == null)
    {
      dataSourceCommands =
        DataSourceCommands.forReport(reportDocument);
    }
    return dataSourceCommands;
  }

  private FormulaCommands getFormulaCommands() throws CrystalException
  {
    if(formulaCommands == null)
    {
      formulaCommands =
        FormulaCommands.forReport(reportDocument);
    }
    return formulaCommands;
  }


  private com.torvevia.reports.sdk.commands.ObjectCommands getObjectCommands() throws CrystalException
  {
    if(objectCommands == null)
    {
      objectCommands =
        com.torvevia.reports.sdk.commands.ObjectCommands.forReport(reportDocument);
    }
    return objectCommands;
  }

  private GraphCommands getGraphCommands() throws CrystalException
  {
    if(graphCommands == null)
    {
      graphCommands =
        GraphCommands.forReport(reportDocument);
    }
    return graphCommands;
  }

  private FieldCommands getFieldCommands() throws CrystalException
  {
    if(fieldCommands == null)
    {
      fieldCommands =
        FieldCommands.forReport(reportDocument);
    }
    return fieldCommands;
  }

  private SectionCommands getSectionCommands() throws CrystalException
  {
    if(sectionCommands == null)
    {
      sectionCommands =
        SectionCommands.forReport(reportDocument);
    }
    return sectionCommands;
  }

  private PrintCommands getPrintCommands() throws CrystalException
  {
    if(printCommands == null)
    {
      printCommands =
        PrintCommands.forReport(reportDocument);
    }
    return printCommands;
  }


  private com.torvevia.reports.sdk.commands.ProcessingCommands getProcessingCommands() throws CrystalException
  {
    if(processingCommands == null)
    {
      processingCommands = com.torvevia.reports.sdk.commands.ProcessingCommands.forReport(reportDocument);
    }
    return processingCommands;
  }


  private ExportCommands getExportCommands() throws CrystalException
  {
    if(exportCommands == null)
    {
      exportCommands = ExportCommands.forReport(reportDocument);
    }
    return exportCommands;
  }

  private ReportPartCommands getReportPartCommands() throws CrystalException
  {
    if(reportPartCommands == null)
    {
      reportPartCommands =
        ReportPartCommands.forReport(reportDocument);
    }
    return reportPartCommands;
  }

  /**
   * Gets the next agent number in a thread safe manner so as to avoid accidental duplicate IDs.
   * @return the next agent number.
   */
  private static synchronized int nextAgentNumber()
  {
    // The counter starts at 0, so the first call returns 1. A call made while the counter equals
    // Integer.MAX_VALUE resets it to 0 and returns 0 rather than overflowing to a negative number.
    if(agentCounter >= Integer.MAX_VALUE)
    {
      agentCounter = 0;
    }
    else
    {
      agentCounter++;
    }
    return agentCounter;
  }

  /**
   * Prefers the locale-aware message for a CrystalException. It falls back to toString when the
   * message is null or empty, so a NullPointerException without a message yields
   * java.lang.NullPointerException.
   */
  private String getErrorText(Throwable t)
  {
    String errorText;
    if(t instanceof CrystalException)
    {
      errorText = ((CrystalException) t).getLocalizedMessage(locale);
    }
    else
    {
      errorText = t.getMessage();
    }

    if(errorText == null || errorText.length() == 0)
    {
      errorText = t.toString();
    }
    return errorText;
  }

  /**
   * Synchronized with markInUse, markIdle and expireIfIdle, so a timeout close and a state change
   * cannot interleave. Once the state is closed, nothing in this class resets it, so the instance
   * can never open another document. Every delegate is dropped so that none keeps a reference to
   * the closed document. A second call skips the document release because reportDocument is
   * already null.
   */
  private synchronized void closeReport()
  {

    if(log.isInfoEnabled())
    {
      log.info(agentId + " has cleaned up and closed down the report");
    }
    if(reportDocument != null)
    {
      reportDocument.l();
    }

    reportDocument = null;
    agentId = "";
    state = TimeoutMonitor.STATE_CLOSED;

    rowsetCommands = null;
    formulaCommands = null;
    dataSourceCommands = null;
    exportCommands = null;
    sectionCommands = null;
    reportPartCommands = null;
    documentCommands = null;
    fieldCommands = null;
    processingCommands = null;
    printCommands = null;
    graphCommands = null;
    objectCommands = null;
    if(isTimeoutEnabled())
    {
      if(timeoutMonitor != null)
      {
        timeoutMonitor.removeAdapter(this);
      }
    }
  }

  private static boolean isTimeoutEnabled()
  {
    return TimeoutMonitor.isTimeoutEnabled();
  }

  /**
   * A closed adapter is rejected first. The two open requests are rejected while a document is
   * loaded, so one adapter never holds two documents; the adapter is marked idle again first.
   */
  private void validateRequest(int requestID) throws ReportSDKException
  {
    if(state == TimeoutMonitor.STATE_CLOSED)
    {
      ReportSdkException exception =
        new ReportSdkException(resourcesFactory, "ReportClientDocumentClosed");
      ReportSDKException.throwReportSDKException(-2147467259, exception.getLocalizedMessage(locale));
    }

    if((requestID == 261 || requestID == 103) && reportDocument != null)
    {
      ReportSdkException exception =
        new ReportSdkException(resourcesFactory, "ReportClientDocumentAlreadyOpened");
      if(isTimeoutEnabled())
      {
        // Undoes the in-use mark set by request, because this exception escapes request before its
        // final block could do so.
        markIdle();
      }
      ReportSDKException.throwReportSDKException(-2147467259, exception.getLocalizedMessage(locale));
    }
  }

  int getState()
  {
    return state;
  }

  long getLastAccessTime()
  {
    return lastAccessTime;
  }

  /**
   * Rejects a closed adapter with the expired message, which is what a caller sees after
   * expireIfIdle has closed it. Otherwise it moves the state out of available, which keeps
   * expireIfIdle from closing the adapter while the request runs.
   */
  private synchronized void markInUse() throws ReportSDKException
  {
    if(state == TimeoutMonitor.STATE_CLOSED)
    {
      ReportSdkException exception =
        new ReportSdkException(resourcesFactory, "ReportClientDocumentExpired");
      log.error("Attempting to use a report document that has now been cleaned up");
      ReportSDKException.throwReportSDKException(-2147467259, exception.getLocalizedMessage(locale));
    }
    state = TimeoutMonitor.STATE_IN_USE;
  }

  private synchronized void markIdle() throws ReportSDKException
  {
    // A request that closed the adapter (request 4) leaves it closed.
    if(state != TimeoutMonitor.STATE_CLOSED)
    {
      state = TimeoutMonitor.STATE_AVAILABLE;
    }
    lastAccessTime = System.currentTimeMillis();
  }

  /**
   * timeout is in minutes. With timeout 20 the window is 60 * 1000 * 20 = 1,200,000 ms, and an
   * adapter whose last request ended more than that before now is closed. Only available adapters
   * qualify, so one marked in use by a running request is never closed here. The product is
   * computed as a long because timeout is a long.
   */
  synchronized void expireIfIdle(long timeout)
  {
    long now = System.currentTimeMillis();
    long minimumLastAccess = now - (60 * 1000 * timeout);
    if(state == TimeoutMonitor.STATE_AVAILABLE && lastAccessTime < minimumLastAccess)
    {
      if(log.isInfoEnabled())
      {
        log.info(agentId + " timed out and will be cleaning up");
      }
      closeReport();
    }
  }

  /**
   * The flag is tested again under the class lock, so concurrent first connects perform setup only
   * once. Setting the root log4j logger to ERROR changes logging for the whole process, not only
   * for this class. The flag is set only after every step succeeds, so a failure is thrown from
   * connect and the next connect tries again.
   */
  private void initialize() throws ReportSDKException
  {
    /*
     * It is necessary to synchronise multiple threads entering this method -
     * they could be coming from disparate sources.
     */
    synchronized(JRCCommunicationAdapter.class)
    {

      if(initialized)
      {
        return;
      }
      // only show serious log4j problems
      Logger.getRootLogger().setLevel(Level.ERROR);

      try
      {
        sessionRegistry = JrcLicenseLimiter.getInstance();
        if(isTimeoutEnabled())
        {
          timeoutMonitor = new TimeoutMonitor();
          timeoutMonitor.setName("JRC Timeout Thread");
          timeoutMonitor.setDaemon(true);
          // As a daemon thread, the monitor does not keep the JVM alive on its own.
          timeoutMonitor.start();
        }
        // Runs once per process, since it sits behind the initialized flag.
        FieldCommands.registerReportLoader(new ReportLoader());
      }
      catch(CrystalException exception)
      {
        throw toReportSDKException(exception);
      }
      initialized = true;
    }
  }

  /**
   * Runs once when the class is loaded, before any instance exists and before initialize.
   */
  static
  {
    b.if_(false);
  }
}
