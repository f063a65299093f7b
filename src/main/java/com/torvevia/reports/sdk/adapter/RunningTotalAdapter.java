/*
 * Builds the SDK list of running-total fields, one RunningTotalField per entry in o5(), in index
 * order. Each field gets the common field properties from FieldAdapterBase and its summarized
 * field, plus its secondary field when present, through findField. It also gets its operation and
 * parameter, a reset condition and an evaluate condition. resolveCondition serves both conditions
 * and yields a formula, a field, a group or null depending on the condition type. Field and group
 * lookups go through dataLookup, so setDataLookup must be called before buildRunningTotalFields.
 */
package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.reportdefinition.bf;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.df;
import com.dranetor.reports.reportdefinition.f3;
import com.dranetor.reports.reportdefinition.f9;
import com.dranetor.reports.reportdefinition.fv;
import com.dranetor.reports.reportdefinition.jc;
import com.dranetor.reports.reportdefinition.jw;
import com.dranetor.reports.reportdefinition.lq;
import com.dranetor.sdk.occa.report.data.DataConditionFormula;
import com.dranetor.sdk.occa.report.data.Fields;
import com.dranetor.sdk.occa.report.data.IDataConditionFormula;
import com.dranetor.sdk.occa.report.data.RunningTotalField;

class RunningTotalAdapter extends FieldAdapterBase
{
	static RunningTotalAdapter create(bi rd)
	{
		return new RunningTotalAdapter(rd);
	}

	private RunningTotalAdapter(bi rd)
	{
		super(rd);
	}

	Fields buildRunningTotalFields() throws CrystalException
	{
		Fields sdkFields = new Fields();
		fv fieldMap = reportDefinition
				.ao();
		f3 runningTotals = fieldMap.o5();

		int runningTotalCount = runningTotals.goto_();
		bf runningTotal = null;
		RunningTotalField sdkRunningTotal = null;

		for (int i = 0; i < runningTotalCount; i++)
		{
			runningTotal = runningTotals.for_(i);

			sdkRunningTotal = new RunningTotalField();
			super.populateField(sdkRunningTotal, runningTotal);

			jw rff = runningTotal.ck();
			// The summarized field must exist in the SDK document or findField throws. The
			// secondary field is set only when present.
			sdkRunningTotal.setSummarizedField(dataLookup.findField(rff));

			jw csf = runningTotal.ca();

			if (csf != null)
				sdkRunningTotal.setSecondarySummarizedField(dataLookup
						.findField(csf));

			sdkRunningTotal.setOperation(EnumConverter.toSummaryOperation(runningTotal.cc()));

			sdkRunningTotal.setOperationParameter(runningTotal.ci());

			// Each condition type and condition object are set as a pair. The type comes from the
			// same aN() that resolveCondition switches on, so the type always matches the kind of
			// object set.
			sdkRunningTotal.setResetConditionType(EnumConverter.toResetConditionType(runningTotal.cn()
					.aN()));
			sdkRunningTotal.setResetCondition(resolveCondition(runningTotal, true));

			sdkRunningTotal.setEvaluateConditionType(EnumConverter.toEvaluateConditionType(runningTotal
					.cl().aN()));
			sdkRunningTotal.setEvaluateCondition(resolveCondition(runningTotal, false));

			sdkFields.add(sdkRunningTotal);
		}

		return sdkFields;
	}

	/**
	 * true reads from cn() and false reads from cl(); every branch repeats that choice so both
	 * conditions share one switch. The result is a DataConditionFormula, an IField, an IGroup or
	 * null, which is why the return type is Object.
	 */
	private Object resolveCondition(bf runningTotal, boolean resetCondition) throws CrystalException
	{
		Object condition = null;
		jc.a conditionType = (resetCondition)?runningTotal.cn()
				.aN():runningTotal.cl().aN();

		if (conditionType == jc.a.byte_)
		{
			df formula = (resetCondition) ? runningTotal.cn()
					.aT() : runningTotal.cl().aT();

			// When the formula type has no formula, the condition stays null.
			if (formula != null)
			{
				IDataConditionFormula sdkFormula = new DataConditionFormula();

				sdkFormula.setText(formula.dU());
				sdkFormula.setSyntax(EnumConverter
						.toFormulaSyntax(formula.ea()));
				sdkFormula.setFormulaNullTreatment(EnumConverter
						.toFormulaNullTreatment(formula.dT()));
				condition = sdkFormula;
			}
			else
				com.dranetor.reports.common.j.b.a(conditionType == jc.a.int_);
		}
		else if (conditionType == jc.a.a)
		{
			jw fieldCondition = (resetCondition) ? runningTotal.cn()
					.aR() : runningTotal.cl().aR();

			// f9 fields are built through a fresh ResultFieldAdapter; all other fields are looked up.
			if (fieldCondition instanceof f9)
			{
				ResultFieldAdapter fieldResolver = ResultFieldAdapter.create(reportDefinition);
				fieldResolver.setDataLookup(dataLookup);
				condition = fieldResolver.convertField((f9) fieldCondition);
			}
			else
				condition = dataLookup.findField(fieldCondition);
		}
		else if (conditionType == jc.a.if_)
		{
			lq.d group = (resetCondition)?runningTotal.cn()
					.aP():runningTotal.cl().aP();

			// getGroup treats 0 as no group and returns null. It throws for numbers below 0 or
			// above the SDK group count.
			condition = dataLookup.getGroup(group.eF());
		}
		else
			com.dranetor.reports.common.j.b.a(conditionType == jc.a.int_);

		// A condition type outside the three handled above leaves the result null.
		return condition;
	}
}
