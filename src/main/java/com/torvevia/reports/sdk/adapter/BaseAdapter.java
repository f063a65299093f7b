/*
 * Holds the report definition, its locale and a ReportFinder for every adapter subclass, plus one
 * class-wide log4j logger. Conversions that look up fields use dataLookup, so setDataLookup must
 * be called first.
 */
package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.reportdefinition.bi;

import java.util.Locale;

import org.apache.log4j.Logger;

public abstract class BaseAdapter
{
	protected bi reportDefinition;

	// the default locale is the report definition locale
	protected Locale locale;

	protected ReportFinder dataLookup;

	protected static Logger logger;

	BaseAdapter(bi reportDefinition)
	{
		this.reportDefinition = reportDefinition;
		// The locale is read once, at construction.
		this.locale = reportDefinition.N();
	}

	public void setDataLookup(ReportFinder dataLookup)
	{
		this.dataLookup = dataLookup;
	}

	static
	{
		logger = Logger
				.getLogger("com.torvevia.reports.sdk.JRCCommunicationAdapter");
	}

}
