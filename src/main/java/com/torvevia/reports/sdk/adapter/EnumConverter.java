package com.torvevia.reports.sdk.adapter;

import com.dranetor.reports.common.ICrystalImage;
import com.dranetor.reports.common.enums.LineSpacingType;
import com.dranetor.reports.common.enums.LineStyle;
import com.dranetor.reports.common.enums.ReadingOrderType;
import com.dranetor.reports.common.enums.h;
import com.dranetor.reports.common.value.j;
import com.dranetor.reports.formulas.FormulaInfo;
import com.dranetor.reports.reportdefinition.ReportObjectProperties;
import com.dranetor.reports.reportdefinition.d1;
import com.dranetor.reports.reportdefinition.db;
import com.dranetor.reports.reportdefinition.jc;
import com.dranetor.reports.reportdefinition.jw;
import com.dranetor.reports.reportdefinition.k;
import com.dranetor.sdk.occa.report.data.DateCondition;
import com.dranetor.sdk.occa.report.data.FieldValueType;
import com.dranetor.sdk.occa.report.data.FormulaNullTreatment;
import com.dranetor.sdk.occa.report.data.FormulaSyntax;
import com.dranetor.sdk.occa.report.data.RunningTotalEvaluateConditionType;
import com.dranetor.sdk.occa.report.data.RunningTotalResetConditionType;
import com.dranetor.sdk.occa.report.data.SortDirection;
import com.dranetor.sdk.occa.report.data.SummaryOperation;
import com.dranetor.sdk.occa.report.definition.Alignment;
import com.dranetor.sdk.occa.report.definition.HyperlinkType;
import com.dranetor.sdk.occa.report.definition.PictureType;
import com.dranetor.sdk.occa.report.definition.ReadingOrder;
import com.dranetor.sdk.occa.report.definition.TextRotationAngle;
import com.dranetor.sdk.occa.report.document.ConvertDateTimeType;

import java.awt.Color;

/**
 * Static converters from the engine's values to SDK values: the reverse of commands/ReportEnumConverter,
 * code for code.
 */
public class EnumConverter
{
	private EnumConverter()
	{
	}

	/**
	 * The SDK codes of the engine's value types, in the order of j's constants; code 12 has none.
	 */
	private static final int[] valueTypeCodes = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 255 };

	/**
	 * The SDK hyperlink codes in the order of the engine's hyperlink types; code 9 has none.
	 */
	private static final int[] hyperlinkCodes = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12 };

	public static FieldValueType toFieldValueType(j type)
	{
		return FieldValueType.from_int(valueTypeCodes[type.ordinal()]);
	}

	public static ConvertDateTimeType toConvertDateTimeType(db type)
	{
		return ConvertDateTimeType.from_int(type.ordinal() + 1);
	}

	static ReadingOrder convert(ReadingOrderType readingOrder)
	{
		return ReadingOrder.from_int(readingOrder.ordinal());
	}

	static Alignment convert(h alignment)
	{
		return Alignment.from_int(alignment.ordinal());
	}

	/**
	 * A multiple spacing is kept in the engine as a fixed-point value with 16 fraction bits; an exact
	 * spacing is kept as is.
	 */
	static double convert(LineSpacingType type, long value)
	{
		return type == LineSpacingType.multiple ? value / 65536.0 : value;
	}

	static com.dranetor.sdk.occa.report.definition.LineSpacingType convert(LineSpacingType type)
	{
		return com.dranetor.sdk.occa.report.definition.LineSpacingType.from_int(type.ordinal());
	}

	/**
	 * The data source of a summary field is its formula name.
	 */
	static String convert(jw field)
	{
		return toFormulaName(field);
	}

	static String toFormulaName(jw field)
	{
		return field.getFormulaForm();
	}

	/**
	 * No background colour is a fully transparent one in the SDK.
	 */
	static Color convert(Color color)
	{
		return color == null ? new Color(0, 0, 0, 0) : color;
	}

	static com.dranetor.sdk.occa.report.definition.LineStyle convert(LineStyle lineStyle)
	{
		return com.dranetor.sdk.occa.report.definition.LineStyle.from_int(lineStyle.ordinal());
	}

	static HyperlinkType convert(ReportObjectProperties.HyperlinkType hyperlinkType)
	{
		return HyperlinkType.from_int(hyperlinkCodes[hyperlinkType.ordinal()]);
	}

	static TextRotationAngle convert(int rotationAngle)
	{
		return TextRotationAngle.from_int(rotationAngle == 90 ? 1 : rotationAngle == 270 ? 2 : 0);
	}

	/**
	 * Time conditions are kept from 0 in the engine and start at 8 in the SDK.
	 */
	static DateCondition toDateCondition(j type, int condition)
	{
		return DateCondition.from_int(type == j.J ? condition + 8 : condition);
	}

	static SortDirection toSortDirection(d1 direction)
	{
		return SortDirection.from_int(direction.ordinal());
	}

	static SummaryOperation toSummaryOperation(k operation)
	{
		return SummaryOperation.from_int(operation.ordinal());
	}

	static RunningTotalResetConditionType toResetConditionType(jc.a condition)
	{
		return RunningTotalResetConditionType.from_int(toConditionCode(condition));
	}

	static RunningTotalEvaluateConditionType toEvaluateConditionType(jc.a condition)
	{
		return RunningTotalEvaluateConditionType.from_int(toConditionCode(condition));
	}

	private static int toConditionCode(jc.a condition)
	{
		return condition == jc.a.int_ ? 0 : condition == jc.a.a ? 1 : condition == jc.a.if_ ? 2 : 3;
	}

	static FormulaSyntax toFormulaSyntax(FormulaInfo.Syntax syntax)
	{
		return FormulaSyntax.from_int(syntax.ordinal() + 1);
	}

	static FormulaNullTreatment toFormulaNullTreatment(FormulaInfo.b nullTreatment)
	{
		return FormulaNullTreatment.from_int(nullTreatment.ordinal());
	}

	/**
	 * The picture type of an image from the format its bytes show; any format not listed is unknown.
	 */
	static PictureType toPictureType(ICrystalImage image)
	{
		int code = java.util.Arrays.asList("unknown", "bmp", "gif", "jpeg", "png").indexOf(image.format());
		return PictureType.from_int(Math.max(code, 0));
	}
}
