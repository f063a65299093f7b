/*
 * Builds SDK sorts for the report definition: one group sort per group and one plain Sort per
 * record sort. createSort chooses between a TopNSort and a plain Sort. A top-N sort needs a
 * non-null ow() on the group and a record sort whose field passes a8() or bE(). Sort fields go
 * through resolveSortField, which converts f9 fields with a new ResultFieldAdapter and looks up
 * all others through the dataLookup ReportFinder.
 */
package com.torvevia.reports.sdk.adapter;

import com.torvevia.reports.sdk.MessageBundle;
import com.torvevia.reports.sdk.ReportSdkException;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.d1;
import com.dranetor.reports.reportdefinition.d9;
import com.dranetor.reports.reportdefinition.f9;
import com.dranetor.reports.reportdefinition.fv;
import com.dranetor.reports.reportdefinition.h3;
import com.dranetor.reports.reportdefinition.he;
import com.dranetor.reports.reportdefinition.jw;
import com.dranetor.reports.reportdefinition.lq;
import com.dranetor.sdk.occa.report.data.IDataConditionFormula;
import com.dranetor.sdk.occa.report.data.IField;
import com.dranetor.sdk.occa.report.data.ISort;
import com.dranetor.sdk.occa.report.data.ISummaryFieldBase;
import com.dranetor.sdk.occa.report.data.ITopNSort;
import com.dranetor.sdk.occa.report.data.Sort;
import com.dranetor.sdk.occa.report.data.SortDirection;
import com.dranetor.sdk.occa.report.data.Sorts;
import com.dranetor.sdk.occa.report.data.TopNConditionFormulaType;
import com.dranetor.sdk.occa.report.data.TopNConditionFormulas;
import com.dranetor.sdk.occa.report.data.TopNSort;

class SortAdapter extends BaseAdapter
{
	static SortAdapter create(bi reportDefinition)
	{
		return new SortAdapter(reportDefinition);
	}

	private SortAdapter(bi reportDefinition)
	{
		super(reportDefinition);
	}

	Sorts buildGroupSorts() throws CrystalException
	{
		d9 recordSort = null;
		ISort sort = null;
		lq.d group = null;
		Sorts sorts = new Sorts();

		fv fieldMap = reportDefinition.ao();

		int groupCount = fieldMap.oT();

		// Groups without a condition field are not skipped here as they are in buildGroups.
		// createSort throws ConditionFieldNotFound for such a group unless it qualifies as a top-N
		// sort.
		for (int i = 0; i < groupCount; i++)
		{
			group = fieldMap.bB(i);

			// The record sort is fetched by the group's eF() number, not by loop index. When it is
			// null, createSort builds a plain Sort from the group.
			recordSort = fieldMap.bG(group.eF());
			sort = this.createSort(group.fh(), recordSort, null);
			sorts.add(sort);
		}
		return sorts;
	}

	/**
	 * Each record sort carries only direction and field. findField throws when a sort field has
	 * no SDK counterpart.
	 */
	Sorts buildRecordSorts() throws CrystalException
	{
		d9 jrcSort = null;
		ISort sdkSort = null;
		Sorts sorts = new Sorts();

		jw jrcField = null;
		fv fieldMap = reportDefinition.ao();

		int sortCount = fieldMap.o8();
		for (int i = 0; i < sortCount; i++)
		{
			jrcSort = fieldMap.bK(i);

			sdkSort = new Sort();
			sdkSort.setDirection(EnumConverter.toSortDirection(jrcSort
					.aa()));

			jrcField = jrcSort.ab();

			// A field with no SDK counterpart makes findField throw, which stops the whole list
			// from being built.
			sdkSort.setSortField(dataLookup
					.findField(jrcField));

			sorts.add(sdkSort);
		}

		return sorts;
	}

	ISort createSort(he localGroup, d9 recordSort,
			IField secondarySortField) throws CrystalException
	{
		boolean isSecondarySort;
		boolean isTopNSort;
		h3 topBottom = localGroup.ow();

		isSecondarySort = false;
		if (recordSort != null)
		{
			// Only fields that findField would look up among result fields or running-total
			// fields qualify here.
			isSecondarySort = (recordSort.ab() != null)
					&& (((recordSort.ab())
							.a8()) || ((recordSort
							.ab()).bE()));

			com.dranetor.reports.common.j.b.a(
					(!isSecondarySort) || (secondarySortField == null)
							|| (secondarySortField instanceof ISummaryFieldBase));
		}

		// For example, a non-null ow() with a record-sort field passing a8() yields a TopNSort. If
		// either is missing, a plain Sort is built from the group's own direction and condition
		// field.
		isTopNSort = (topBottom != null) && isSecondarySort;

		ISort sdkSort;
		if (isTopNSort)
		{
			sdkSort = new TopNSort();
			((ITopNSort) sdkSort).setSortField(resolveSortField(recordSort.ab()));
			// When isTopN is false, the TopNSort carries only its field and the record sort's
			// direction.
			if (isTopN(topBottom))
			{
				((ITopNSort) sdkSort).setDiscardOthers(topBottom
						.new_());

				((ITopNSort) sdkSort)
						.setNIndividualGroups(topBottom.case_());

				((ITopNSort) sdkSort).setWithTies(topBottom
						.a());
				((ITopNSort) sdkSort).setNotInTopBottomName(topBottom.for_());

				TopNConditionFormulas formulas = new TopNConditionFormulas();
				if (topBottom.byte_() != null)
				{
					IDataConditionFormula topCondition = FormulaBuilder.createConditionFormula(topBottom.byte_());
					formulas.setFormula(
							TopNConditionFormulaType.topNCount, topCondition);
				}
				((ITopNSort) sdkSort).setConditionFormulas(formulas);

				// Percentage mode applies when if_() is positive, or when int_() is true and a
				// byte_() formula exists. For example, if_() of 10 gives a percentage sort with
				// value 10. case_() of 5 with if_() of 0 and no formula gives an order sort. In
				// both modes, a record-sort direction of d1.case_ selects bottom and anything else
				// selects top.
				boolean isPercentage = (topBottom.if_() > 0)
						|| (topBottom.int_() && (topBottom
								.byte_() != null));

				if (isPercentage)
				{
					((ITopNSort) sdkSort)
							.setDirection((recordSort
									.aa() == d1.case_) ? SortDirection.bottomNPercentage
									: SortDirection.topNPercentage);
					((ITopNSort) sdkSort)
							.setPercentageValue(topBottom
									.if_());
				}
				else
				{
					((ITopNSort) sdkSort).setDirection((recordSort
							.aa() == d1.case_) ? SortDirection.bottomNOrder
							: SortDirection.topNOrder);
				}
			}
			else
				((ITopNSort) sdkSort).setDirection(EnumConverter.toSortDirection(recordSort.aa()));
		}
		else
		{
			sdkSort = new Sort();
			// A plain sort takes its direction from the group's oA(), never from a record sort.
			sdkSort.setDirection(EnumConverter.toSortDirection(localGroup.oA()));

			jw condiField = localGroup.oo();

			if ((secondarySortField == null) && (condiField == null))
			{
				throw new ReportSdkException(MessageBundle.getInstance(), "ConditionFieldNotFound");
			}

			// A supplied secondary sort field takes precedence over the condition field.
			// buildGroupSorts always passes null, so there the condition field is resolved.
			sdkSort.setSortField((secondarySortField == null) ? resolveSortField(condiField):secondarySortField);
		}

		return sdkSort;
	}

	/**
	 * Returns true when case_() or if_() is positive or byte_() is present. With case_() 0, if_()
	 * 0.0 and no byte_(), it returns false.
	 */
	private boolean isTopN(h3 topBottom)
	{
		return (topBottom.case_() > 0)
				|| (topBottom.if_() > 0.0D)
				|| (topBottom.byte_() != null);
	}

	private IField resolveSortField(jw field) throws CrystalException
	{
		IField sdkField = null;
		// f9 fields are built with a fresh ResultFieldAdapter on each call. Other fields go through
		// findField, which throws if nothing matches.
		if (field instanceof f9)
		{
			ResultFieldAdapter fieldResolver = ResultFieldAdapter.create(reportDefinition);
			fieldResolver.setDataLookup(dataLookup);
			sdkField = fieldResolver.convertField((f9) field);
		}
		else
			sdkField = dataLookup.findField(field);

		return sdkField;
	}
}
