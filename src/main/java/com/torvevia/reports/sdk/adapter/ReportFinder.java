package com.torvevia.reports.sdk.adapter;

import com.torvevia.reports.sdk.MessageBundle;
import com.torvevia.reports.sdk.ReportSdkException;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bj;
import com.dranetor.reports.reportdefinition.jw;
import com.dranetor.sdk.occa.report.data.FieldDisplayNameType;
import com.dranetor.sdk.occa.report.data.Fields;
import com.dranetor.sdk.occa.report.data.IDataDefinition;
import com.dranetor.sdk.occa.report.data.IDatabase;
import com.dranetor.sdk.occa.report.data.IField;
import com.dranetor.sdk.occa.report.data.IGroup;
import com.dranetor.sdk.occa.report.data.ISort;
import com.dranetor.sdk.occa.report.data.ITable;
import com.dranetor.sdk.occa.report.data.Sorts;
import com.dranetor.sdk.occa.report.document.IReportDocument;

import java.util.Locale;

/**
 * Maps report-definition fields, groups and sorts to objects in the SDK document. Name lookups use
 * the constructor's locale.
 */
public class ReportFinder
{

	private IReportDocument reportDocument = null;
	private Locale locale = Locale.getDefault();

	/**
	 * Constructs a ReportFinder for the particular reportDocument
	 * 
	 * @param reportDocument
	 * @param locale
	 */
	public ReportFinder(IReportDocument reportDocument, Locale locale)
	{
		this.reportDocument = reportDocument;
		this.locale = locale;
	}

	/**
	 * Returns the group with number groupID, or null for 0
	 * 
	 * @param groupID
	 * @return IGroup
	 * @throws CrystalException
	 */
	IGroup getGroup(int groupID) throws CrystalException
	{
		IGroup group;
		IDataDefinition reportData = reportDocument.getDataDefinition();
		// groupID is 1-based. For example, with 3 groups, 1..3 map to indices 0..2 and 4 throws.
		int count = reportData.getGroups().size();

		if (groupID == 0)
		{
			group = null;
		}
		else if ((groupID < 0) || (groupID > count))
		{
			throw new ReportSdkException(MessageBundle.getInstance(), "GroupNotFound");
		}
		else
			group = reportData.getGroups().getGroup( groupID-1);

		return group;
	}

	/**
	 * Returns the sort from the group with number groupNum, or null for 0
	 * 
	 * @param groupNum
	 * @return ISort
	 * @throws CrystalException
	 */
	ISort getGroupSort(int groupNum) throws CrystalException
	{
		ISort sort;
		IDataDefinition reportData = reportDocument.getDataDefinition();
		Sorts sorts = reportData.getGroupSorts();
		int count = sorts.size();

		// Uses the same 1-based numbering as getGroup. 0 returns null rather than throwing.
		if (groupNum == 0)
		{
			sort = null;
		}
		else if ((groupNum < 1) || (groupNum > count))
		{
			throw new ReportSdkException(MessageBundle.getInstance(), "Sorts");
		}
		else
			sort = sorts.get(groupNum-1);

		return sort;
	}

	/**
	 * find a field by name and type
	 * 
	 * @param reportDefinitionField
	 * @return IField
	 * @throws CrystalException
	 */
	IField findField(jw reportDefinitionField) throws CrystalException
	{
		IField field = null;

		IDatabase reportDatabase = reportDocument.getDatabase();
		IDataDefinition reportData = reportDocument.getDataDefinition();

		// check database fields
		if (reportDefinitionField.br())
		{
			// Database fields are found by table alias, then by short name within that table.
			String tableAlias = ((bj) reportDefinitionField).b5();
			ITable table = reportDatabase.getTables().findTableByAlias(tableAlias);
			com.dranetor.reports.common.j.b.a(table != null);
			field = table.getDataFields().findField(reportDefinitionField.bk(),
					FieldDisplayNameType.shortName, locale);

		}
		else if (reportDefinitionField.bc()
				|| reportDefinitionField.bO())
		{
			Fields formulaField = reportData.getFormulaFields();
			field = findFieldIn(formulaField, reportDefinitionField);
		}
		else if (reportDefinitionField.a8())
		{
			Fields summaryFields = reportData.getResultFields();
			// Summary fields are matched by the formula name EnumConverter builds, not by the
			// field's own name.
			String in = EnumConverter
					.toFormulaName(reportDefinitionField);
			field = summaryFields.findField(in,
					FieldDisplayNameType.formulaName, locale);
		}
		else if (reportDefinitionField.bi())
		{
			Fields parameterFields = reportData
					.getParameterFields();
			field = findFieldIn(parameterFields, reportDefinitionField);
		}
		else if (reportDefinitionField.bE())
		{
			Fields runningTotalFields = reportData
					.getRunningTotalFields();
			field = runningTotalFields.findField(
					 reportDefinitionField.getFormulaForm(),
					FieldDisplayNameType.formulaName, locale);
		}

		// A field that matched no branch, or was not found in its collection, throws
		// "FieldNotFound" with bU() as the substitution.
		if (field == null)
		{
			String[] subs =
			{ reportDefinitionField.bU() };
			throw new ReportSdkException(MessageBundle.getInstance(),
					"FieldNotFound", subs);
		}

		return field;
	}

	/**
	 * finds fields in the passed field collection
	 * 
	 * @param sdkFields
	 * @param jrcField
	 * @return IField
	 */
	private IField findFieldIn(Fields sdkFields, jw jrcField)
	{
		IField field = null;
		String jrcFieldFormName = jrcField.bh();
		String jrcFieldDataName = jrcField.getFormulaForm();
		for (int i = 0; i < sdkFields.size(); ++i)
		{
			field = sdkFields.getField( i);

			String sdkFieldName = field.getDisplayName(
					FieldDisplayNameType.fieldName, locale);
			String sdkFieldFormula = field.getDisplayName(
					FieldDisplayNameType.formulaName, locale);

			// Both names must match, ignoring case, and the first match wins. No match returns
			// null, which findField turns into "FieldNotFound".
			if (sdkFieldName.equalsIgnoreCase(jrcFieldFormName)
					&& sdkFieldFormula.equalsIgnoreCase(jrcFieldDataName))
				return field;
		}

		return null;
	}

	/**
	 * Every lookup re-reads getDataDefinition(), so later calls see the replacement.
	 */
	void setDataDefinition(IDataDefinition dataDef)
	{
		reportDocument.setDataDefinition(dataDef);
	}

}
