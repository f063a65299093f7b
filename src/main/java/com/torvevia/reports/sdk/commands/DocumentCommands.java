package com.torvevia.reports.sdk.commands;

import com.dranetor.proxy.remoteagent.AddObjectRequest;
import com.dranetor.proxy.remoteagent.GenericRequest;
import com.dranetor.proxy.remoteagent.ModifyAliasRequest;
import com.dranetor.proxy.remoteagent.ModifyObjectRequest;
import com.dranetor.proxy.remoteagent.RemoveObjectRequest;
import com.dranetor.proxy.remoteagent.RowsetRequest;
import com.dranetor.proxy.remoteagent.SQLLogonInfoRequest;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.sdk.occa.report.data.DBField;
import com.dranetor.sdk.occa.report.data.VerifyDatabaseFeedbacks;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;

/**
 * Serves the document requests: data definition objects, rowsets, logon, SQL, document info and subobjects.
 */
public class DocumentCommands
{
    private final bi report;

    private DocumentCommands(bi report)
    {
        this.report = report;
    }

    public static DocumentCommands forReport(bi report) throws CrystalException
    {
        return new DocumentCommands(report);
    }

    public Object addObjectResult(AddObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("addObjectResult");
    }

    public void removeObject(RemoveObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("removeObject");
    }

    public Object fetchRowset(RowsetRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("fetchRowset");
    }

    public void setLogonInfo(SQLLogonInfoRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("setLogonInfo");
    }

    public String getSqlStatement(String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("getSqlStatement");
    }

    public void modifyAlias(ModifyAliasRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("modifyAlias");
    }

    public void verifyDataSources(boolean verifyChangedOnly) throws CrystalException
    {
        throw new UnsupportedOperationException("verifyDataSources");
    }

    public IXMLSerializable fetchDocumentInfo(PropertyBag request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("fetchDocumentInfo");
    }

    public Object fetchObjectInfo(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("fetchObjectInfo");
    }

    public void setDocumentInfo(PropertyBag request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("setDocumentInfo");
    }

    public boolean isConnected(PropertyBag request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("isConnected");
    }

    public void addSubobject(AddObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("addSubobject");
    }

    public void removeSubobject(RemoveObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("removeSubobject");
    }

    public void modifySubobject(ModifyObjectRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("modifySubobject");
    }

    public Object getDocumentData(GenericRequest request, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("getDocumentData");
    }

    public IXMLSerializable getDbFieldInfo(DBField field, String reportId) throws CrystalException
    {
        throw new UnsupportedOperationException("getDbFieldInfo");
    }

    public VerifyDatabaseFeedbacks verifyDatabase(PropertyBag request) throws CrystalException
    {
        throw new UnsupportedOperationException("verifyDatabase");
    }

    public void setConnectionInfo(Object connectionInfo, String name) throws CrystalException
    {
        throw new UnsupportedOperationException("setConnectionInfo");
    }
}
