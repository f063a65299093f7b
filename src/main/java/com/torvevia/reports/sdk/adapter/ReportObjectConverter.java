/*
 * Turns report objects into SDK IReportObject instances. convertReportObject tests the object with
 * a fixed chain of type checks and hands it to one converter: a text helper, a static field
 * converter, one of five converters held as fields, or the local map and OLAP grid builders.
 * populateReportObject copies the properties common to every object: name, section name, border,
 * size, position, format and bookmark. It is static so that ReportTextConverter can reuse it, and
 * convertFontColor and convertFont are shared in the same way. dataLookup must be set on this
 * converter before convertReportObject runs, because each call passes it on to the chart and OLE
 * converters.
 */
package com.torvevia.reports.sdk.adapter;

import com.torvevia.reports.sdk.ConverterException;
import com.torvevia.reports.sdk.SDKResources;
import com.dranetor.reports.common.CrystalException;
import com.dranetor.reports.common.az;
import com.dranetor.reports.common.bl;
import com.dranetor.reports.reportdefinition.AdornmentProperties;
import com.dranetor.reports.reportdefinition.ReportObjectProperties;
import com.dranetor.reports.reportdefinition.al;
import com.dranetor.reports.reportdefinition.bi;
import com.dranetor.reports.reportdefinition.br;
import com.dranetor.reports.reportdefinition.i1;
import com.dranetor.reports.reportdefinition.io;
import com.dranetor.reports.reportdefinition.jp;
import com.dranetor.reports.reportdefinition.ju;
import com.dranetor.reports.reportdefinition.jz;
import com.dranetor.reports.reportdefinition.kf;
import com.dranetor.reports.reportdefinition.lo;
import com.dranetor.sdk.occa.report.definition.Border;
import com.dranetor.sdk.occa.report.definition.BorderConditionFormulaType;
import com.dranetor.sdk.occa.report.definition.BorderConditionFormulas;
import com.dranetor.sdk.occa.report.definition.FieldObject;
import com.dranetor.sdk.occa.report.definition.Font;
import com.dranetor.sdk.occa.report.definition.FontColor;
import com.dranetor.sdk.occa.report.definition.FontColorConditionFormulaType;
import com.dranetor.sdk.occa.report.definition.FontColorConditionFormulas;
import com.dranetor.sdk.occa.report.definition.IBorder;
import com.dranetor.sdk.occa.report.definition.IConditionFormula;
import com.dranetor.sdk.occa.report.definition.IFont;
import com.dranetor.sdk.occa.report.definition.IFontColor;
import com.dranetor.sdk.occa.report.definition.IMapObject;
import com.dranetor.sdk.occa.report.definition.IObjectFormat;
import com.dranetor.sdk.occa.report.definition.IOlapGridObject;
import com.dranetor.sdk.occa.report.definition.IReportObject;
import com.dranetor.sdk.occa.report.definition.IReportPartBookmark;
import com.dranetor.sdk.occa.report.definition.IReportPartID;
import com.dranetor.sdk.occa.report.definition.MapObject;
import com.dranetor.sdk.occa.report.definition.ObjectFormat;
import com.dranetor.sdk.occa.report.definition.ObjectFormatConditionFormulaType;
import com.dranetor.sdk.occa.report.definition.ObjectFormatConditionFormulas;
import com.dranetor.sdk.occa.report.definition.OlapGridObject;
import com.dranetor.sdk.occa.report.definition.ReportPartBookmark;
import com.dranetor.sdk.occa.report.definition.ReportPartID;

class ReportObjectConverter extends BaseAdapter
{
	/**
	 * Each of these five converters is created once in the constructor from the same report
	 * definition and reused for every object this instance converts.
	 */
	private BoxObjectConverter boxConverter = null;
	private LineObjectConverter lineConverter = null;
	private GraphicObjectAdapter graphicConverter = null;
	private ChartObjectConverter chartConverter = null;
	private OleObjectConverter oleConverter = null;
	
	/**
	 * Factory method
	 */
	static ReportObjectConverter create(bi reportDefinition)
	{
			return new ReportObjectConverter(reportDefinition);
	}
	
	private ReportObjectConverter(bi reportDefinition)
	{
		super(reportDefinition);
		this.boxConverter = BoxObjectConverter.create(reportDefinition);
		this.lineConverter = LineObjectConverter.create(reportDefinition);
		this.graphicConverter = GraphicObjectAdapter.create(reportDefinition);
		this.chartConverter = ChartObjectConverter.create(reportDefinition);
		this.oleConverter = OleObjectConverter.create(reportDefinition);
	}

	/**
	 * Checks run in the order written, and the first test that returns true decides the
	 * conversion; later tests are not reached. An object that passes none of them ends in a
	 * ConverterException with the UnknownReportObject key, so no null is returned from the else
	 * branch.
	 */
	IReportObject convertReportObject(br reportObject) throws CrystalException
	{
		IReportObject SDKObject = null;

		// share the data lookup with the chart and OLE converters
		this.chartConverter.setDataLookup(this.dataLookup);
		this.oleConverter.setDataLookup(this.dataLookup);
		
		if (reportObject.f3() == true)
		{
			SDKObject = ReportTextConverter.createTextObject((com.dranetor.reports.reportdefinition.x) reportObject);
		}
		else if (reportObject.gc() == true)
		{
			SDKObject = this.boxConverter.convert((al) reportObject);
		}
		else if (reportObject.gm() == true || reportObject.fJ() == true)
		{
			SDKObject = this.lineConverter.convert((lo) reportObject);
		}
		else if (reportObject.gh() == true)
		{
			SDKObject = this.chartConverter.convert((i1) reportObject);
		}
		else if (reportObject.gg() == true)
		{
			// A fresh FieldObject is passed in for the static converter to fill, and its return
			// value becomes the result.
			FieldObject fieldObject = new FieldObject();			
			SDKObject = FieldObjectConverter.convertFieldObject((ju) reportObject, fieldObject);
		}
		else if (reportObject.fU() || reportObject.gd())
		{
			SDKObject = this.graphicConverter.convertGraphicObject((jz) reportObject);
		}
		else if (reportObject.gp())
		{
			SDKObject = this.oleConverter.convert((kf) reportObject);
		}
		else if (reportObject.fW())
		{
			SDKObject = createOlapGridObject(reportObject);
		}
		else if (reportObject.f1())
		{
			SDKObject = createMapObject((io) reportObject);
		}
		else
		{
			com.dranetor.reports.common.j.b.a(false);
			throw new ConverterException(SDKResources.getDefault(), "UnknownReportObject", -2147217395);
		}
        
		return SDKObject;
	}
	/**
	 * Create the java stub for a Map report object.
	 * @param reportObject The report object.
	 * @return The java stub.
	 */
	IMapObject createMapObject(io reportObject)
	{
			// Only the common properties from populateReportObject are filled; nothing specific to
			// maps is set.
			IMapObject sdk = new MapObject();

			populateReportObject(reportObject, sdk);
			return sdk;
	}

        /**
         * Create the java stub for an OLAP grid report object.
         * @param reportObject The report object.
         * @return The java stub.
         */
	IOlapGridObject createOlapGridObject(br reportObject)
	{
			// As with maps, the OLAP grid receives only the common report-object properties.
			IOlapGridObject sdk = new OlapGridObject();

			populateReportObject(reportObject, sdk);
			return sdk;
	}

	/**
	 * Fills the shared properties of any SDK report object from the report-definition object. This
	 * is a static helper, so it uses no lookup and no converter state, and it can run on an object
	 * that another converter created.
	 */
	static void populateReportObject(br rtReportObject, IReportObject sdkReportObject)
	{
		sdkReportObject.setName(rtReportObject.byte_());
		if (rtReportObject.fX() != null)
		{
				// The section name is set only when fX() is non-null; otherwise it is left as the
				// new SDK object holds it.
				sdkReportObject.setSectionName(rtReportObject.fX().byte_());
		}

		AdornmentProperties props = rtReportObject.gF();
		IBorder border = new Border();
		// The border colour is passed straight through, while the background colour and all four
		// line styles are mapped through EnumConverter.convert. The border condition formulas come
		// from the same AdornmentProperties.
		border.setBorderColor(props.a9());
		border.setBackgroundColor(EnumConverter.convert(props.bz()));
		border.setEnableTightHorizontal(props.bs());
		border.setHasDropShadow(props.bA());
		border.setLeftLineStyle(EnumConverter.convert(props.bC()));
		border.setTopLineStyle(EnumConverter.convert(props.a4()));
		border.setRightLineStyle(EnumConverter.convert(props.bj()));
		border.setBottomLineStyle(EnumConverter.convert(props.bx()));
		border.setConditionFormulas(buildBorderConditions(props));
		sdkReportObject.setBorder(border);

		// Height, width, left and top are copied as returned, with no scaling. Left and top come
		// from the fields of the az value returned by fH().
		sdkReportObject.setHeight(rtReportObject.fC());
		sdkReportObject.setWidth(rtReportObject.f0());

		az location = rtReportObject.fH();
		sdkReportObject.setLeft(location.a);
		sdkReportObject.setTop(location.do_);
		
		ReportObjectProperties ropProps = rtReportObject.gJ();
		IObjectFormat format = new ObjectFormat();
		format.setConditionFormulas(buildObjectFormatConditions(ropProps));
       	format.setToolTipText(ropProps.cJ());
       	format.setCssClass(ropProps.c9());
       	format.setEnableKeepTogether(ropProps.c2());                        
       	// Can-grow is read from the report object itself, while every other flag in this block
       	// comes from the ReportObjectProperties.
       	format.setEnableCanGrow(rtReportObject.f5());                        
       	format.setEnableCloseAtPageBreak(ropProps.cH());                 
       	format.setEnableSuppress(ropProps.cL());
       	format.setHorizontalAlignment(EnumConverter.convert(ropProps.cY()));
       	format.setHyperlinkText(ropProps.cK());
       	format.setHyperlinkType(EnumConverter.convert(ropProps.c0()));
       	format.setTextRotationAngle(EnumConverter.convert(ropProps.cQ()));
       	format.setEnableRepeatOnHorizontalPages(ropProps.c6());
        
		sdkReportObject.setFormat(format);
        // Every object converted here gets an empty linked URI.
        sdkReportObject.setLinkedURI("");

		com.dranetor.reports.reportdefinition.w rtReportPartBookmark = rtReportObject.gA();
		// A bookmark is attached only when gA() returns one. It carries the report URI and a
		// ReportPartID built from the bookmark's name and data context.
		if (rtReportPartBookmark != null)
		{
			IReportPartBookmark reportPartBookmark = new ReportPartBookmark();
			reportPartBookmark.setReportURI(rtReportPartBookmark.b());

			IReportPartID reportPartID = new ReportPartID();
			reportPartID.setName(rtReportPartBookmark.d());
			reportPartID.setDataContext(rtReportPartBookmark.char_());
			reportPartBookmark.setReportPartID(reportPartID);

			sdkReportObject.setReportPartBookmark(reportPartBookmark);
		}
		
	}
	/**
	 * Converts eight condition formulas through FormulaBuilder.convertConditionFormula and stores
	 * each under its ObjectFormatConditionFormulaType. Each result is stored as returned, with no
	 * check for null.
	 */
	private static ObjectFormatConditionFormulas buildObjectFormatConditions(ReportObjectProperties props)
	{
		ObjectFormatConditionFormulas conditions = new ObjectFormatConditionFormulas();
		IConditionFormula  cond = FormulaBuilder.convertConditionFormula(props.c1());
		conditions.setFormula(ObjectFormatConditionFormulaType.enableCanGrow, cond);

		cond = FormulaBuilder.convertConditionFormula(props.cO());
		conditions.setFormula(ObjectFormatConditionFormulaType.enableCloseAtPageBreak, cond);

		cond = FormulaBuilder.convertConditionFormula(props.cW());
		conditions.setFormula(ObjectFormatConditionFormulaType.enableKeepTogether, cond);

		cond = FormulaBuilder.convertConditionFormula(props.cZ());
		conditions.setFormula(ObjectFormatConditionFormulaType.enableSuppress, cond);

		cond = FormulaBuilder.convertConditionFormula(props.cP());
		conditions.setFormula(ObjectFormatConditionFormulaType.horizontalAlignment, cond);

		cond = FormulaBuilder.convertConditionFormula(props.da());
		conditions.setFormula(ObjectFormatConditionFormulaType.hyperlink, cond);

		cond = FormulaBuilder.convertConditionFormula(props.cN());
		conditions.setFormula(ObjectFormatConditionFormulaType.toolTipText, cond);

		cond = FormulaBuilder.convertConditionFormula(props.cV());
		conditions.setFormula(ObjectFormatConditionFormulaType.cssClass, cond);

		return conditions;
	}
	/**
	 * Builds the border conditions the same way: eight formulas, one for each
	 * BorderConditionFormulaType, each converted by FormulaBuilder and stored without checks.
	 */
	private static BorderConditionFormulas buildBorderConditions(AdornmentProperties props)
	{
		BorderConditionFormulas conditions = new BorderConditionFormulas();
		IConditionFormula cond = FormulaBuilder.convertConditionFormula(props.a5());
		conditions.setFormula(BorderConditionFormulaType.backgroundColor, cond);

		cond = FormulaBuilder.convertConditionFormula(props.bg());
		conditions.setFormula(BorderConditionFormulaType.borderColor, cond);

		cond = FormulaBuilder.convertConditionFormula(props.a3());
		conditions.setFormula(BorderConditionFormulaType.bottomLineStyle, cond);

		cond = FormulaBuilder.convertConditionFormula(props.bp());
		conditions.setFormula(BorderConditionFormulaType.hasDropShadow, cond);

		cond = FormulaBuilder.convertConditionFormula(props.a8());
		conditions.setFormula(BorderConditionFormulaType.leftLineStyle, cond);

		cond = FormulaBuilder.convertConditionFormula(props.bi());
		conditions.setFormula(BorderConditionFormulaType.rightLineStyle, cond);

		cond = FormulaBuilder.convertConditionFormula(props.bw());
		conditions.setFormula(BorderConditionFormulaType.tightHorizontal, cond);

		cond = FormulaBuilder.convertConditionFormula(props.bb());
		conditions.setFormula(BorderConditionFormulaType.topLineStyle, cond);
		return conditions;
	}

	/**
	 * Convert a report designer font color object to a IFontColor instance.
	 * @param rtFontColor The font to convert.
	 * @return The newly constructed font color object.
	 */
	static IFontColor convertFontColor(jp rtFontColor)
	{
		// Copies the colour and the converted font, then attaches six condition formulas: colour,
		// name, size, strikeout, style and underline. Each is converted by FormulaBuilder and
		// keyed by its FontColorConditionFormulaType.
		IFontColor fontColor = new FontColor();
		fontColor.setColor(rtFontColor.bG());
		fontColor.setIFont(convertFont(rtFontColor.bU()));
	
		FontColorConditionFormulas cond = new FontColorConditionFormulas();
		IConditionFormula formula = FormulaBuilder.convertConditionFormula(rtFontColor.b3());
		cond.setFormula(FontColorConditionFormulaType.color, formula);

		formula = FormulaBuilder.convertConditionFormula(rtFontColor.bN());
		cond.setFormula(FontColorConditionFormulaType.name, formula);

		formula = FormulaBuilder.convertConditionFormula(rtFontColor.bV());
		cond.setFormula(FontColorConditionFormulaType.size, formula);

		formula = FormulaBuilder.convertConditionFormula(rtFontColor.bS());
		cond.setFormula(FontColorConditionFormulaType.strikeout, formula);

		formula = FormulaBuilder.convertConditionFormula(rtFontColor.bZ());
		cond.setFormula(FontColorConditionFormulaType.style, formula);

		formula = FormulaBuilder.convertConditionFormula(rtFontColor.b0());
		cond.setFormula(FontColorConditionFormulaType.underline, formula);

		fontColor.setConditionFormulas(cond);
		return fontColor;
	}

	static IFont convertFont(bl rtFont)
	{
		IFont font = new Font();
		// Bold is derived from the same value passed to setWeight: 700 or more counts as bold, so
		// 700 gives bold and 400 does not. The raw value is still kept as the weight.
		font.setBold(rtFont.a() >= 700);
		font.setItalic(rtFont.goto_());
		font.setName(rtFont.byte_());
		// The SDK size is try_() divided by 20; for example, 240 gives 12.
		font.setSize(rtFont.try_() / 20);
		font.setStrikethrough(rtFont.for_());
		font.setUnderline(rtFont.do_());
		font.setWeight(rtFont.a());

		return font;
	}
}
