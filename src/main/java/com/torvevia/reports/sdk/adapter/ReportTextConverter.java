/*
 * Converts text report objects into SDK text objects through static methods only; the constructor
 * is private. createTextObject turns an object for which fK() holds into a FieldHeadingObject that
 * carries its field object name. It rejects an object for which gN() holds and makes a plain
 * TextObject from anything else. populateTextObject first fills the common properties through
 * ReportObjectConverter and then the text settings. buildParagraphs converts each paragraph, with
 * its indent and spacing, tab stops and elements.
 */
package com.torvevia.reports.sdk.adapter;

import com.torvevia.reports.sdk.ConverterException;
import com.torvevia.reports.sdk.SDKResources;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.enums.LineSpacingType;
import com.dranetor.reports.common.enums.ReadingOrderType;
import com.dranetor.reports.reportdefinition.ReportObjectProperties;
import com.dranetor.reports.reportdefinition.ai;
import com.dranetor.reports.reportdefinition.bz;
import com.dranetor.reports.reportdefinition.dn;
import com.dranetor.reports.reportdefinition.du;
import com.dranetor.reports.reportdefinition.ef;
import com.dranetor.reports.reportdefinition.fs;
import com.dranetor.reports.reportdefinition.ix;
import com.dranetor.reports.reportdefinition.js;
import com.dranetor.sdk.occa.report.definition.FieldHeadingObject;
import com.dranetor.sdk.occa.report.definition.IFieldHeadingObject;
import com.dranetor.sdk.occa.report.definition.IIndentAndSpacingFormat;
import com.dranetor.sdk.occa.report.definition.IParagraph;
import com.dranetor.sdk.occa.report.definition.IParagraphElement;
import com.dranetor.sdk.occa.report.definition.IParagraphFieldElement;
import com.dranetor.sdk.occa.report.definition.IParagraphTextElement;
import com.dranetor.sdk.occa.report.definition.ITabStop;
import com.dranetor.sdk.occa.report.definition.ITextObject;
import com.dranetor.sdk.occa.report.definition.IndentAndSpacingFormat;
import com.dranetor.sdk.occa.report.definition.Paragraph;
import com.dranetor.sdk.occa.report.definition.ParagraphElementKind;
import com.dranetor.sdk.occa.report.definition.ParagraphElements;
import com.dranetor.sdk.occa.report.definition.ParagraphFieldElement;
import com.dranetor.sdk.occa.report.definition.ParagraphTextElement;
import com.dranetor.sdk.occa.report.definition.Paragraphs;
import com.dranetor.sdk.occa.report.definition.TabStop;
import com.dranetor.sdk.occa.report.definition.TabStops;
import com.dranetor.sdk.occa.report.definition.TextObject;

public class ReportTextConverter
{
	private ReportTextConverter()
	{
	}

	public static ITextObject createTextObject(com.dranetor.reports.reportdefinition.x textObject)
	throws CrystalException
	{
		// The heading test comes before the gN() rejection, so an object for which fK() is true is
		// converted even if gN() would also hold.
		if (textObject.fK())
		{
			bz fieldHeading = (bz) textObject;
			FieldHeadingObject fho = new FieldHeadingObject();
			ReportObjectConverter.populateReportObject(textObject, fho);
			populateTextObject(textObject, fho);
			((IFieldHeadingObject) fho).setFieldObjectName(fieldHeading.g4());
			return fho;
		}

		if (textObject.gN())
		{
			// Such objects stop conversion with the NotImplementedInJRC key instead of yielding a
			// partial text object.
			throw new ConverterException(SDKResources.getDefault(), "NotImplementedInJRC", -2147217395);
		}

		TextObject to = new TextObject();
		populateTextObject(textObject, to);
		return to;
	}

	static void populateTextObject(com.dranetor.reports.reportdefinition.x reportTextObject, ITextObject textObject)
	throws CrystalException
	{
		ReportObjectConverter.populateReportObject(reportTextObject, textObject);
		textObject.setMaxNumberOfLines(reportTextObject.gV());
		textObject.setFontColor(ReportObjectConverter.convertFontColor(reportTextObject.fB()));

		ef paragraphFormat = reportTextObject.gT();
		// Left-to-right is the default reading order, replaced only when do_() reports that the
		// paragraph format has one of its own.
		ReadingOrderType rot = ReadingOrderType.leftToRightOrder;
		if (paragraphFormat.do_())
		{
			rot = paragraphFormat.for_();
		}

		textObject.setReadingOrder(EnumConverter.convert(rot));

		// This must run after populateReportObject, which has already built the format. When
		// case_() is true, the paragraph format's alignment overwrites the alignment taken from
		// the object properties.
		if (paragraphFormat.case_())
		{
			textObject.getFormat().setHorizontalAlignment(EnumConverter.convert(paragraphFormat.else_()));
		}

		textObject.setSuppressEmbeddedFieldBlankLines(reportTextObject.gZ());
		textObject.setEnableSuppressIfDuplicated(reportTextObject.gQ());
		textObject.setParagraphs(buildParagraphs(reportTextObject));
	}


	private static Paragraphs buildParagraphs(com.dranetor.reports.reportdefinition.x textObject)
	throws CrystalException
	{

		Paragraphs paragraphs = new Paragraphs();
		ai rtParagraphs = textObject.gS();

		int count = rtParagraphs.C();
		for(int x=0;x<count; x++)
		{
			du rtParagraph = rtParagraphs.d(x);
			IParagraph paragraph = new Paragraph();
			paragraph.setAlignment(EnumConverter.convert(rtParagraph.R()));

			// The indent and spacing format for paragraph x comes from the text object by the same
			// index, not from rtParagraph.
			ef paragraphFormat = textObject.R(x);
			IIndentAndSpacingFormat indentFormat = new IndentAndSpacingFormat();
			// When int_() is false, all three indents are 0; when it is true, each indent is
			// copied from its own getter.
			indentFormat.setFirstLineIndent(paragraphFormat.int_() ? paragraphFormat.new_() : 0);
			indentFormat.setLeftIndent(paragraphFormat.int_() ? paragraphFormat.a() : 0);
			indentFormat.setRightIndent(paragraphFormat.int_() ? paragraphFormat.if_() : 0);

			// When char_() is false, spacing falls back to 0 with exactSpacing. Otherwise the
			// spacing value is computed by the two-argument convert from the type and byte_().
			if (paragraphFormat.char_())
			{
				LineSpacingType lst = paragraphFormat.try_();
				indentFormat.setLineSpacing(EnumConverter.convert(lst, paragraphFormat.byte_()));
				indentFormat.setLineSpacingType(EnumConverter.convert(lst));
			}
			else
			{
				indentFormat.setLineSpacing(0);
				indentFormat.setLineSpacingType(com.dranetor.sdk.occa.report.definition.LineSpacingType.exactSpacing);
			}

			paragraph.setIndentAndSpacingFormat(indentFormat);
			paragraph.setReadingOrder(EnumConverter.convert(rtParagraph.M()));
			paragraph.setTabStops(buildTabStops(rtParagraph));
			paragraph.setParagraphElements(buildParagraphElements(rtParagraph, textObject.gJ()));
			paragraphs.add(paragraph);
		}

		return paragraphs;
	}

	private static ParagraphElements buildParagraphElements(du rtParagraph,
		ReportObjectProperties parentProperties) throws CrystalException
	{
		ParagraphElements elements = new ParagraphElements();
		int count = rtParagraph.S();
		for(int x=0;x<count;x++)
		{
			js rtParagraphElement  = rtParagraph.p(x);
			IParagraphElement pe = null;
			// An element becomes a text or a field element according to its runtime class. Both
			// kinds then get their font colour after the branch.
			if (rtParagraphElement instanceof ix)
			{
				ix textPE = (ix) rtParagraphElement;
				pe = new ParagraphTextElement();
				((IParagraphTextElement) pe).setCharacterSpacing(textPE.aY());
				((IParagraphTextElement) pe).setKind(ParagraphElementKind.text);
				((IParagraphTextElement) pe).setText(textPE.aW());
			}
			else if (rtParagraphElement instanceof dn)
			{
				dn fieldPE = (dn) rtParagraphElement;
				pe = new ParagraphFieldElement();
				((IParagraphFieldElement) pe).setFieldFormat(FieldObjectConverter.convertFieldFormat(fieldPE.a1(), parentProperties, fieldPE.a2().bp()));
				((IParagraphFieldElement) pe).setKind(ParagraphElementKind.field);
				
				String dataSource = null;
				// The data source is mapped by EnumConverter when a8() holds; otherwise it is the
				// field's formula form.
				if (fieldPE.a2().a8())
				{
					dataSource = EnumConverter.convert(fieldPE.a2());
				}
				else
				{
					dataSource = fieldPE.a2().getFormulaForm();
				}
				((IParagraphFieldElement) pe).setDataSource(dataSource);
			}
			else
			{
				/// unhandled paragraph element
				com.dranetor.reports.common.j.b.a(false);
				// Any other element class is logged and raised as ParagraphElementNotSupported, so
				// one unsupported element fails the whole text object.
				BaseAdapter.logger.error("Unhandled paragraph element");
				throw new ConverterException(SDKResources.getDefault(), "ParagraphElementNotSupported", -2147217395);
			}

			pe.setFontColor(ReportObjectConverter.convertFontColor(rtParagraphElement.aX()));
			elements.add(pe);
		}

		return elements;
	}

	private static TabStops buildTabStops(du rtParagraph)
	{
		TabStops tabStops = new TabStops();
		int count = rtParagraph.U();
		for (int x=0;x<count;x++)
		{
			// Tab stops keep their order, and each has its alignment mapped and its x offset
			// copied unchanged.
			fs rtTabStop = rtParagraph.q(x);
			ITabStop tabStop = new TabStop();
			tabStop.setAlignment(EnumConverter.convert(rtTabStop.if_()));
			tabStop.setXOffset(rtTabStop.a());
			tabStops.add(tabStop);
		}

		return tabStops;
	}
}
