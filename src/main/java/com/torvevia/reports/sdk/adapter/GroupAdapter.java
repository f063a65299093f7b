/*
 * Converts the report definition's groups into SDK Group objects, resolving condition fields
 * through the ReportFinder held in dataLookup. buildGroups walks every group by index, skips those
 * with no condition field and fills a new Group for each. buildGroup fills a caller-supplied
 * IGroup the same way. fillGroup chooses specified, date or plain options, then attaches condition
 * formulas and, when or() is true, hierarchical options.
 */
package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.value.j;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.d1;
import com.dranetor.reports.reportdefinition.dl;
import com.dranetor.reports.reportdefinition.fv;
import com.dranetor.reports.reportdefinition.he;
import com.dranetor.reports.reportdefinition.jw;
import com.dranetor.reports.reportdefinition.lq;
import com.dranetor.sdk.occa.report.data.DateCondition;
import com.dranetor.sdk.occa.report.data.DateGroupOptions;
import com.dranetor.sdk.occa.report.data.Filters;
import com.dranetor.sdk.occa.report.data.Group;
import com.dranetor.sdk.occa.report.data.GroupOptions;
import com.dranetor.sdk.occa.report.data.GroupOptionsConditionFormulaType;
import com.dranetor.sdk.occa.report.data.GroupOptionsConditionFormulas;
import com.dranetor.sdk.occa.report.data.Groups;
import com.dranetor.sdk.occa.report.data.HierarchicalOptions;
import com.dranetor.sdk.occa.report.data.IDataConditionFormula;
import com.dranetor.sdk.occa.report.data.IDateGroupOptions;
import com.dranetor.sdk.occa.report.data.IField;
import com.dranetor.sdk.occa.report.data.IGroup;
import com.dranetor.sdk.occa.report.data.IGroupOptions;
import com.dranetor.sdk.occa.report.data.IHierarchicalOptions;
import com.dranetor.sdk.occa.report.data.ISpecifiedGroupOptions;
import com.dranetor.sdk.occa.report.data.SpecifiedDateGroupOptions;
import com.dranetor.sdk.occa.report.data.SpecifiedGroupOptions;
import com.dranetor.sdk.occa.report.data.UnspecifiedValuesType;

public class GroupAdapter extends BaseAdapter
{
	static GroupAdapter create(bi reportDefinition)
	{
		return new GroupAdapter(reportDefinition);
	}

	private GroupAdapter(bi reportDefinition)
	{
		super(reportDefinition);
	}

	Groups buildGroups() throws CrystalException
	{
		Groups groups = new Groups();

		fv fields = reportDefinition.ao();

		lq.d group = null;
		int count = fields.oT();

		for (int i = 0; i < count; i++)
		{
			group = fields.bB(i);

			// A group with no condition field is left out, so the result can hold fewer groups
			// than oT() reports. For example, with three groups where the second has no condition
			// field, two Group objects are returned.
			if (group.fh().oo() == null)
			{
				com.dranetor.reports.common.j.b.a(false, "Condition field is null, shall JRC delete the group?");
				continue;
			}

			groups.add(this.fillGroup(group.fh(), new Group()));
		}

		return groups;
	}

	/**
	 * Fills the caller's IGroup in place and returns that same object. A group with no condition
	 * field comes back unchanged.
	 */
	IGroup buildGroup(he group, IGroup sdkGroup) throws CrystalException
	{
		return this.fillGroup(group, sdkGroup);
	}

	// Fills the IGroup object based on information in the given group.
	private IGroup fillGroup(he group, IGroup sdkGroup) throws CrystalException
	{
		IField sdkField = null;
		IGroupOptions options = null;
		jw conditionField = group.oo();

		if (conditionField != null)
		{
			com.dranetor.reports.common.j.b.a(conditionField.br() || conditionField.bc());

			// findField throws when the field has no SDK counterpart. Because this happens before
			// any setter runs, sdkGroup is left untouched when the lookup fails.
			sdkField = this.dataLookup.findField(conditionField);

			// The oA() check comes before the date check, so a date field whose oA() is d1.new_
			// gets specified options. createSpecifiedOptions then switches to the dated variant
			// itself.
			if (group.oA() == d1.new_)
			{
				options = this.createSpecifiedOptions(group);
			}
			else if (conditionField.bp() == j.f || conditionField.bp() == j.J
					|| conditionField.bp() == j.char_)
			{
				options = this.createDateOptions(group);
			}
			else
				options = new GroupOptions();

			// Condition formulas are set on whichever options type was chosen, even when
			// createConditionFormulas adds no formula.
			options.setConditionFormulas(this.createConditionFormulas(group));

			if (group.or())
				options.setHierarchicalOptions(this.createHierarchicalOptions(group));

			sdkGroup.setConditionField(sdkField);
			sdkGroup.setOptions(options);
		}

		return sdkGroup;
	}

	private ISpecifiedGroupOptions createSpecifiedOptions(he group)
	{
		ISpecifiedGroupOptions optionsSpecified = null;
		jw condiField = group.oo();

		// The same three bp() values that select date options in fillGroup select the dated
		// variant here. That variant also takes its date condition from oz().
		if (condiField.bp() == j.f || condiField.bp() == j.J
				|| condiField.bp() == j.char_)
		{
			SpecifiedDateGroupOptions options = new SpecifiedDateGroupOptions();
			optionsSpecified = options;
			DateCondition sdkCondition = EnumConverter.toDateCondition(condiField.bp(),
					group.oz());
			options.setDateCondition(sdkCondition);
		}
		else
			optionsSpecified = new SpecifiedGroupOptions();

		// The unspecified-values name is set even when oa() returns null. In that case the type
		// and the value filters stay unset.
		optionsSpecified.setUnspecifiedValuesName(group.ox());

		he.a unspecifiedGroup = group.oa();

		if (unspecifiedGroup != null)
		{
			optionsSpecified.setUnspecifiedValuesType(UnspecifiedValuesType
					.from_int(unspecifiedGroup.a().a()));

			// One value filter is added per entry. With if_() returning 2, for example, the list
			// gets two filters built from a(0) and a(1).
			int valueCount = unspecifiedGroup.if_();
			Filters filters = new Filters();
			he.b valueGroup = null;

			for (int i = 0; i < valueCount; i++)
			{
				valueGroup = unspecifiedGroup.a(i);
				filters.add(FormulaBuilder.createValueFilter(valueGroup.a(), valueGroup
						.if_()));
			}

			optionsSpecified.setSpecifiedValueFilters(filters);
		}

		return optionsSpecified;
	}

	private IDateGroupOptions createDateOptions(he group)
	{
		DateGroupOptions options = new DateGroupOptions();
		options.setDateCondition(EnumConverter.toDateCondition(group.oo().bp(), group.oz()));
		return options;
	}

	private IHierarchicalOptions createHierarchicalOptions(he group)
			throws CrystalException
	{
		IHierarchicalOptions options = new HierarchicalOptions();

		// The parent ID field goes through findField, which throws if the field is not found. The
		// indent is copied only when oc() is not null.
		options
				.setParentIDField(dataLookup.findField(group.n9()));
		if (group.oc() != null)
			options.setGroupIndent(group.oc().fn());

		return options;
	}

	private GroupOptionsConditionFormulas createConditionFormulas(he group)
	{
		GroupOptionsConditionFormulas conditionFormulas = new GroupOptionsConditionFormulas();

		// A sort-direction formula is added only when oB() is not null.
		if (group.oB() != null)
		{
			IDataConditionFormula dataConditionFormula = FormulaBuilder.createConditionFormula(group.oB());
			conditionFormulas.setFormula(
					GroupOptionsConditionFormulaType.sortDirection,
					dataConditionFormula);
		}

		// The group-name formula is added whenever on() differs from dl.for_. Its text comes from
		// oq(), not from on().
		if (group.on() != dl.for_)
		{
			IDataConditionFormula dataConditionFormula = FormulaBuilder.createConditionFormula(group.oq());
			conditionFormulas.setFormula(
					GroupOptionsConditionFormulaType.groupName,
					dataConditionFormula);
		}

		return conditionFormulas;
	}
}
