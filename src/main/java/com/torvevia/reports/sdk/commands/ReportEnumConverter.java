/*
 * Translates report settings expressed as SDK-side enum wrapper objects into the report engine's
 * own enum constants and values, so that SDK requests can be applied to the engine's report model.
 * Most methods read the wrapper's integer code through value(), switch on it and return the
 * matching target constant; an unmatched code logs an error through the shared logger and throws
 * IllegalArgumentException with no message. The class keeps no state besides the logger, so calls
 * can happen in any order, but some methods feed one another: convertDateCondition expects the j
 * constant produced by convertFieldValueType, toLineSpacingValue expects the constant from
 * convertLineSpacingType, and matchesSummaryField reuses convertSummaryOperation. A few helpers do
 * more than map codes: applyCrossTabStyle copies a whole style onto an `is` object, normalizeColor
 * rewrites colors, and matchesSummaryField compares a summary prototype with an existing f9.
 */
package com.torvevia.reports.sdk.commands;

import com.dranetor.reports.common.enums.AMPMType;
import com.dranetor.reports.common.enums.BooleanOutputType;
import com.dranetor.reports.common.enums.CalendarType;
import com.dranetor.reports.common.enums.CurrencyPosition;
import com.dranetor.reports.common.enums.CurrencySymbol;
import com.dranetor.reports.common.enums.DateOrder;
import com.dranetor.reports.common.enums.DateTimeOrder;
import com.dranetor.reports.common.enums.DayOfWeekEnclosure;
import com.dranetor.reports.common.enums.DayOfWeekPosition;
import com.dranetor.reports.common.enums.DayOfWeekType;
import com.dranetor.reports.common.enums.DayType;
import com.dranetor.reports.common.enums.EraType;
import com.dranetor.reports.common.enums.HourType;
import com.dranetor.reports.common.enums.LineSpacingType;
import com.dranetor.reports.common.enums.LineStyle;
import com.dranetor.reports.common.enums.MinuteType;
import com.dranetor.reports.common.enums.MonthType;
import com.dranetor.reports.common.enums.NegativeType;
import com.dranetor.reports.common.enums.ReadingOrderType;
import com.dranetor.reports.common.enums.RoundingType;
import com.dranetor.reports.common.enums.SecondType;
import com.dranetor.reports.common.enums.TimeBase;
import com.dranetor.reports.common.enums.WindowsDefaultType;
import com.dranetor.reports.common.enums.YearType;
import com.dranetor.reports.common.enums.h;
import com.dranetor.reports.common.enums.i;
import com.dranetor.reports.common.value.FormulaValueType;
import com.dranetor.reports.common.value.j;
import com.dranetor.reports.formulas.FormulaInfo;
import com.dranetor.reports.queryengine.ar;
import com.dranetor.reports.queryengine.c;
import com.dranetor.reports.queryengine.n;
import com.dranetor.reports.reportdefinition.ReportObjectProperties;
import com.dranetor.reports.reportdefinition.StringFieldProperties;
import com.dranetor.reports.reportdefinition.bc;
import com.dranetor.reports.reportdefinition.d1;
import com.dranetor.reports.reportdefinition.db;
import com.dranetor.reports.reportdefinition.f9;
import com.dranetor.reports.reportdefinition.h7;
import com.dranetor.reports.reportdefinition.is;
import com.dranetor.reports.reportdefinition.jc;
import com.dranetor.sdk.occa.report.data.DateCondition;
import com.dranetor.sdk.occa.report.data.FieldLinkOperator;
import com.dranetor.sdk.occa.report.data.FieldValueType;
import com.dranetor.sdk.occa.report.data.FormulaNullTreatment;
import com.dranetor.sdk.occa.report.data.FormulaSyntax;
import com.dranetor.sdk.occa.report.data.ISummaryField;
import com.dranetor.sdk.occa.report.data.RunningTotalEvaluateConditionType;
import com.dranetor.sdk.occa.report.data.RunningTotalResetConditionType;
import com.dranetor.sdk.occa.report.data.SortDirection;
import com.dranetor.sdk.occa.report.data.SummaryOperation;
import com.dranetor.sdk.occa.report.data.TableJoinEnforced;
import com.dranetor.sdk.occa.report.data.TableJoinOperator;
import com.dranetor.sdk.occa.report.definition.AMPMFormat;
import com.dranetor.sdk.occa.report.definition.Alignment;
import com.dranetor.sdk.occa.report.definition.BooleanOutputFormat;
import com.dranetor.sdk.occa.report.definition.CurrencyPositionFormat;
import com.dranetor.sdk.occa.report.definition.CurrencySymbolType;
import com.dranetor.sdk.occa.report.definition.DateCalendarType;
import com.dranetor.sdk.occa.report.definition.DateEraType;
import com.dranetor.sdk.occa.report.definition.DateSystemDefaultType;
import com.dranetor.sdk.occa.report.definition.DayFormat;
import com.dranetor.sdk.occa.report.definition.DetailPrintDirection;
import com.dranetor.sdk.occa.report.definition.HourFormat;
import com.dranetor.sdk.occa.report.definition.HyperlinkType;
import com.dranetor.sdk.occa.report.definition.ICrossTabStyle;
import com.dranetor.sdk.occa.report.definition.MinuteFormat;
import com.dranetor.sdk.occa.report.definition.MonthFormat;
import com.dranetor.sdk.occa.report.definition.ReadingOrder;
import com.dranetor.sdk.occa.report.definition.SecondFormat;
import com.dranetor.sdk.occa.report.definition.SummarizedFieldDirection;
import com.dranetor.sdk.occa.report.definition.TextFormat;
import com.dranetor.sdk.occa.report.definition.TextRotationAngle;
import com.dranetor.sdk.occa.report.definition.YearFormat;
import com.dranetor.sdk.occa.report.document.ConvertDateTimeType;
import com.dranetor.sdk.occa.report.document.PaperOrientation;

import java.awt.Color;

import org.apache.log4j.Logger;

/**
 * Static-only holder for the converters; most of them are package-private and meant to be called
 * from classes in the same package, while convertFormulaSyntax is public. Because most methods
 * call value() on their argument directly, passing null to any of those raises a
 * NullPointerException before the switch runs.
 */
public class ReportEnumConverter
{
    /**
     * Shared by all methods and written only on the failure paths, just before an
     * IllegalArgumentException is thrown, so the log entry carries the context that the exception
     * itself lacks.
     */
    private static Logger log = Logger.getLogger("com.torvevia.reports.sdk.JRCCommunicationAdapter");

    private ReportEnumConverter() {}; // No instantiation.


    /**
     * Accepts only the single-bit codes 1, 2, 4 and 8, each mapped to one n constant. A combined
     * value such as 3 (1 and 2 together) or a code of 0 matches no case, so it reaches the default
     * branch and throws instead of being split into parts.
     */
    static n convertTableJoinEnforced(TableJoinEnforced tableJoinEnforced)
    {
        switch (tableJoinEnforced.value())
        {
            case 1:
                return n.for_;

            case 2:
                return n.int_;

            case 4:
                return n.byte_;

            case 8:
                return n.a;

            // Reached for any code outside the four listed; the caller receives an
            // IllegalArgumentException and the reason appears only in the log.
            default:
                log.error("Failed to convert TableJoinEnforced operators");
                throw new IllegalArgumentException();
        }
    }


    /**
     * Maps ten codes that double at each step, from 1 up to 512, each to its own c constant. Only
     * exact single-bit values are accepted, so 0, 3 or 1024 all fall to the default branch and
     * throw.
     */
    static c convertTableJoinOperator(TableJoinOperator tableJoinOperator)
    {
        switch (tableJoinOperator.value())
        {
            case 1:
                return c.case_;

            case 2:
                return c.void_;

            case 4:
                return c.j;

            case 8:
                return c.long_;

            case 16:
                return c.new_;

            case 32:
                return c.byte_;

            case 64:
                return c.goto_;

            case 128:
                return c.else_;

            case 256:
                return c.h;

            case 512:
                return c.if_;

            default:
                log.error("Failed to convert table join operators");
                throw new IllegalArgumentException();
        }
    }


    /**
     * Maps twelve codes, 1 through 2048 doubling each time, to ar constants. As in the join
     * converters, a code carrying more than one bit, such as 6, has no case and throws rather than
     * being decomposed.
     */
    static ar convertFieldLinkOperator(FieldLinkOperator fieldLinkOperator)
    {
        switch (fieldLinkOperator.value())
        {
            case 1:
                return ar.n;

            case 2:
                return ar.byte_;

            case 4:
                return ar.d;

            case 8:
                return ar.char_;

            case 16:
                return ar.g;

            case 32:
                return ar.new_;

            case 64:
                return ar.goto_;

            case 128:
                return ar.i;

            case 256:
                return ar.h;

            case 512:
                return ar.a;

            case 1024:
                return ar.void_;

            case 2048:
                return ar.b;

            default:
                log.error("Failed to convert link operators");
                throw new IllegalArgumentException();
        }
    }


    /**
     * Translates the SDK line style wrapper into the engine's LineStyle; both types share the
     * simple name, so the parameter is spelled with its full package to tell them apart.
     */
    static LineStyle convertLineStyle(com.dranetor.sdk.occa.report.definition.LineStyle lineStyle)
    {
        switch (lineStyle.value())
        {
            // Codes 0, 5 and 6 all collapse to noLine, so the result alone cannot tell which of
            // the three came in; codes 1 to 4 map one-to-one to single, double, dash and dot
            // lines, and anything else throws.
            case 0:
            case 5:
            case 6:
                return LineStyle.noLine;

            case 1:
                return LineStyle.singleLine;

            case 2:
                return LineStyle.doubleLine;

            case 3:
                return LineStyle.dashLine;

            case 4:
                return LineStyle.dotLine;

            default:
                log.error("Failed to convert LineStyle enums");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Takes any Alignment despite the parameter name; codes 0 through 5 each map to one h
     * constant, and negative or larger codes throw.
     */
    static h convertAlignment(Alignment horizontalAlignment)
    {
        switch (horizontalAlignment.value())
        {
            case 0:
                return h.d;

            case 1:
                return h.do_;

            case 2:
                return h.e;

            case 3:
                return h.c;

            case 4:
                return h.else_;

            case 5:
                return h.if_;

            default:
                log.error("Failed to convert horizontal alignment types");
                throw new IllegalArgumentException();
        }
    }


    /**
     * Returns a plain int rather than an enum constant: code 0 yields 0, code 1 yields 90 and code
     * 2 yields 270, so these three numbers are the only values a caller can receive. Any other
     * code throws.
     */
    static int convertTextRotationAngle(TextRotationAngle rotationAngle)
    {
        switch (rotationAngle.value())
        {
            case 0: return 0;
            case 1: return 90;
            case 2: return 270;
            default:
                log.error("Failed to convert rotation value");
                throw new IllegalArgumentException();
        }
    }


    /**
     * Covers codes 0 to 8 and 10 to 12; code 9 has no case, so it reaches the default branch and
     * throws like any other unlisted code. For example code 7 returns drilldown and code 12
     * returns reportObjectRelative.
     */
    static ReportObjectProperties.HyperlinkType convertHyperlinkType(HyperlinkType hyperlinkType)
    {
        switch (hyperlinkType.value())
        {
            case 0:
                return ReportObjectProperties.HyperlinkType.website;

            case 1:
                return ReportObjectProperties.HyperlinkType.email;

            case 2:
                return ReportObjectProperties.HyperlinkType.html;

            case 3:
                return ReportObjectProperties.HyperlinkType.crystalReport;

            case 4:
                return ReportObjectProperties.HyperlinkType.websiteFieldValue;

            case 5:
                return ReportObjectProperties.HyperlinkType.emailFieldValue;

            case 6:
                return ReportObjectProperties.HyperlinkType.undefined;

            case 7:
                return ReportObjectProperties.HyperlinkType.drilldown;

            case 8:
              return ReportObjectProperties.HyperlinkType.reportObject;

            case 10:
              return ReportObjectProperties.HyperlinkType.reportObjectDisabled;

            case 11:
              return ReportObjectProperties.HyperlinkType.reportObjectAbsolute;

            case 12:
              return ReportObjectProperties.HyperlinkType.reportObjectRelative;

            default:
                log.error("Failed to convert Hyperlink types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Only two codes are known here: 0 gives multiple and 1 gives exact. The result is the value
     * toLineSpacingValue compares against to choose how to convert the spacing number.
     */
    static LineSpacingType convertLineSpacingType(com.dranetor.sdk.occa.report.definition.LineSpacingType lineSpacingType)
    {
        switch (lineSpacingType.value())
        {
            case 0:
                return LineSpacingType.multiple;

            case 1:
                return LineSpacingType.exact;

            default:
                log.error("Failed to map line spacing types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Set line spacing value according to following rule:
     * If LineSpacingType is multiple spacing
     * then convert the value as a multiple spacing value
     * else truncate it to the exact spacing value.
     */
    static long toLineSpacingValue(LineSpacingType lineSpacingType, double lineSpacingValue)
    {
        // Casting truncates toward zero, so 12.9 becomes 12 and -1.5 becomes -1; this is the
        // result for every type except multiple.
        long lineSpacingExactValue = (long) lineSpacingValue;
        // Identity comparison, so it matches when the caller passes the same multiple constant
        // that convertLineSpacingType returns.
        if (lineSpacingType == LineSpacingType.multiple)
        {
            // For multiple spacing the truncated value is discarded and replaced by
            // StringFieldProperties.for_ applied to the original, untruncated double, so any
            // fraction is still available to that call.
            lineSpacingExactValue = StringFieldProperties.for_(lineSpacingValue);
        }

        return lineSpacingExactValue;
    }


    /**
     * Two codes only: 0 gives left-to-right and 1 gives right-to-left; any other code throws.
     */
    static ReadingOrderType convertReadingOrder(ReadingOrder readingOrder)
    {
        switch (readingOrder.value())
        {
            case 0:
                return ReadingOrderType.leftToRightOrder;

            case 1:
                return ReadingOrderType.rightToLeftOrder;

            default:
                log.error("Failed to map reading order types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Five codes 0 to 4, one per output style; for instance code 2 gives yesOrNo and code 4 gives
     * oneOrZero.
     */
    static BooleanOutputType convertBooleanOutputFormat(BooleanOutputFormat booleanOutputFormat)
    {
        switch (booleanOutputFormat.value())
        {
            case 0:
                return BooleanOutputType.trueOrFalse;

            case 1:
                return BooleanOutputType.tOrF;

            case 2:
                return BooleanOutputType.yesOrNo;

            case 3:
                return BooleanOutputType.yOrN;

            case 4:
                return BooleanOutputType.oneOrZero;

            default:
                log.error("Failed to convert boolean output types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Code 0 selects the long system date, 1 the short one, and 2 turns system defaults off; there
     * is no fallback for other codes.
     */
    static WindowsDefaultType convertDateSystemDefault(DateSystemDefaultType defaultType)
    {
        switch (defaultType.value())
        {
            case 0:
                return WindowsDefaultType.useWindowsLongDate;

            case 1:
                return WindowsDefaultType.useWindowsShortDate;

            case 2:
                return WindowsDefaultType.notUsingWindowsDefaults;

            default:
                log.error("Failed to convert system default types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Code 0 puts the day of week first and 1 puts it last; the target enum shares the simple
     * name, hence the fully qualified parameter type.
     */
    static DayOfWeekPosition convertDayOfWeekPosition(com.dranetor.sdk.occa.report.definition.DayOfWeekPosition position)
    {
        switch (position.value())
        {
            case 0:
                return DayOfWeekPosition.leadingDayOfWeek;

            case 1:
                return DayOfWeekPosition.trailingDayOfWeek;

            default:
                log.error("Failed to convert day of week position types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Codes 0 to 4 cover no enclosure plus four bracket styles; code 2 and code 4 select the FW
     * variants of parentheses and square brackets.
     */
    static DayOfWeekEnclosure convertDayOfWeekEnclosure(com.dranetor.sdk.occa.report.definition.DayOfWeekEnclosure enclosure)
    {
        switch (enclosure.value())
        {
            case 0:
                return DayOfWeekEnclosure.none;

            case 1:
                return DayOfWeekEnclosure.inParentheses;

            case 2:
                return DayOfWeekEnclosure.inFWParentheses;

            case 3:
                return DayOfWeekEnclosure.inSquareBrackets;

            case 4:
                return DayOfWeekEnclosure.inFWSquareBrackets;

            default:
                log.error("Failed to convert Day of week Enclosure values");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Code 2 maps to noDayOfWeek, so hiding the day is expressed through this value rather than a
     * separate flag.
     */
    static DayOfWeekType convertDayOfWeekType(com.dranetor.sdk.occa.report.definition.DayOfWeekType type)
    {
        switch (type.value())
        {
            case 0:
                return DayOfWeekType.shortDayOfWeek;

            case 1:
                return DayOfWeekType.longDayOfWeek;

            case 2:
                return DayOfWeekType.noDayOfWeek;

            default:
                log.error("Failed to convert day of week types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Codes 0, 1 and 2 give year-month-day, day-month-year and month-day-year ordering
     * respectively.
     */
    static DateOrder convertDateOrder(com.dranetor.sdk.occa.report.definition.DateOrder order)
    {
        switch (order.value())
        {
            case 0:
                return DateOrder.yearMonthDay;

            case 1:
                return DateOrder.dayMonthYear;

            case 2:
                return DateOrder.monthDayYear;

            default:
                log.error("Failed to convert date order types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Numbering starts at 1 here, so a code of 0 is rejected; codes 1 to 12 each select one
     * calendar, for example 3 gives japaneseCalendar and 12 gives gregorianXlitFrenchCalendar.
     */
    static CalendarType convertDateCalendarType(DateCalendarType calendarType)
    {
        switch (calendarType.value())
        {
            case 1:
                return CalendarType.gregorianCalendar;

            case 2:
                return CalendarType.gregorianUSCalendar;

            case 3:
                return CalendarType.japaneseCalendar;

            case 4:
                return CalendarType.taiwaneseCalendar;

            case 5:
                return CalendarType.koreanCalendar;

            case 6:
                return CalendarType.hijriCalendar;

            case 7:
                return CalendarType.thaiCalendar;

            case 8:
                return CalendarType.hebrewCalendar;

            case 9:
                return CalendarType.gregorianMEFrenchCalendar;

            case 10:
                return CalendarType.gregorianArabicCalendar;

            case 11:
                return CalendarType.gregorianXlitEnglishCalendar;

            case 12:
                return CalendarType.gregorianXlitFrenchCalendar;

            default:
                log.error("Failed to convert calendar types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Code 2 maps to noEra, so omitting the era is one of the three accepted values.
     */
    static EraType convertDateEraType(DateEraType dateEraType)
    {
        switch (dateEraType.value())
        {
            case 0:
                return EraType.shortEra;

            case 1:
                return EraType.longEra;

            case 2:
                return EraType.noEra;

            default:
                log.error("Failed to convert date era types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Codes 0, 1 and 2 give short, long and no year.
     */
    static YearType convertYearFormat(YearFormat yearFormat)
    {
        switch (yearFormat.value())
        {
            case 0:
                return YearType.shortYear;

            case 1:
                return YearType.longYear;

            case 2:
                return YearType.noYear;

            default:
                log.error("Failed to convert Year format types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Five codes: 0 and 1 are numeric months without and with a leading zero, 2 and 3 are short
     * and long names, and 4 means no month.
     */
    static MonthType convertMonthFormat(MonthFormat monthFormat)
    {
        switch (monthFormat.value())
        {
            case 0:
                return MonthType.numericMonth;

            case 1:
                return MonthType.leadingZeroNumericMonth;

            case 2:
                return MonthType.shortMonth;

            case 3:
                return MonthType.longMonth;

            case 4:
                return MonthType.noMonth;

            default:
                log.error("Failed to convert month formats");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Code 1 is the leading-zero numeric day and code 2 omits the day.
     */
    static DayType convertDayFormat(DayFormat dayFormat)
    {
        switch (dayFormat.value())
        {
            case 0:
                return DayType.numericDay;

            case 1:
                return DayType.leadingZeroNumericDay;

            case 2:
                return DayType.noDay;

            default:
                log.error("Failed to convert day formats");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Codes 2 and 3 select date-only and time-only output, besides the two combined orders at 0
     * and 1.
     */
    static DateTimeOrder convertDateTimeOrder(com.dranetor.sdk.occa.report.definition.DateTimeOrder dateTimeOrder)
    {
        switch (dateTimeOrder.value())
        {
            case 0:
                return DateTimeOrder.dateThenTime;

            case 1:
                return DateTimeOrder.timeThenDate;

            case 2:
                return DateTimeOrder.dateOnly;

            case 3:
                return DateTimeOrder.timeOnly;

            default:
                log.error("Failed to convert date time order types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Code 0 maps to before and 1 to after; no other value is accepted.
     */
    static AMPMType convertAMPMFormat(AMPMFormat ampmFormat)
    {
        switch (ampmFormat.value())
        {
            case 0:
                return AMPMType.before;

            case 1:
                return AMPMType.after;

            default:
                log.error("Failed to convert AMPM type");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Note the order: code 0 is numericHour and code 1 is the variant without a leading zero, and
     * code 2 omits the hour.
     */
    static HourType convertHourFormat(HourFormat hourFormat)
    {
        switch (hourFormat.value())
        {
            case 0:
                return HourType.numericHour;

            case 1:
                return HourType.numericHourNoLeadingZero;

            case 2:
                return HourType.noHour;

            default:
                log.error("Failed to convert hour type");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Same layout as the hour converter: 0 numeric, 1 numeric without leading zero, 2 no minute.
     */
    static MinuteType convertMinuteFormat(MinuteFormat minuteFormat)
    {
        switch (minuteFormat.value())
        {
            case 0:
                return MinuteType.numericMinute;

            case 1:
                return MinuteType.numericMinuteNoLeadingZero;

            case 2:
                return MinuteType.noMinute;

            default:
                log.error("Failed to convert minute formats");
                throw new IllegalArgumentException();
        }
    }

    static SecondType convertSecondFormat(SecondFormat secondFormat)
    {
        switch (secondFormat.value())
        {
            case 0:
                return SecondType.numericSecond;

            case 1:
                return SecondType.numericSecondNoLeadingZero;

            case 2:
                return SecondType.noSecond;

            default:
                log.error("Failed to convert SecondFormat");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Code 0 maps to mod12 and code 1 to mod24.
     */
    static TimeBase convertTimeBase(com.dranetor.sdk.occa.report.definition.TimeBase timeBase)
    {
        switch (timeBase.value())
        {
            case 0:
                return TimeBase.mod12;

            case 1:
                return TimeBase.mod24;

            default:
                log.error("Failed to convert time bases");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Four codes combine leading or trailing placement with inside or outside the negative sign; 0
     * and 1 are leading, 2 and 3 trailing.
     */
    static CurrencyPosition convertCurrencyPositionFormat(CurrencyPositionFormat currencyPositionFormat)
    {
        switch (currencyPositionFormat.value())
        {
            case 0:
                return CurrencyPosition.leadingCurrencyInsideNegative;

            case 1:
                return CurrencyPosition.leadingCurrencyOutsideNegative;

            case 2:
                return CurrencyPosition.trailingCurrencyInsideNegative;

            case 3:
                return CurrencyPosition.trailingCurrencyOutsideNegative;

            default:
                log.error("Failed to convert currency position formats");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Codes 0, 1 and 2 give no symbol, a fixed symbol and a floating symbol.
     */
    static CurrencySymbol convertCurrencySymbolType(CurrencySymbolType currencyType)
    {
        switch (currencyType.value())
        {
            case 0:
                return CurrencySymbol.none;

            case 1:
                return CurrencySymbol.fixed;

            case 2:
                return CurrencySymbol.floating;

            default:
                log.error("Failed to convert currency symbol types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Code 0 means no negative marking, 1 and 2 place a minus before or after, and 3 brackets the
     * value.
     */
    static NegativeType convertNegativeType(com.dranetor.sdk.occa.report.definition.NegativeType negativeType)
    {
        switch (negativeType.value())
        {
            case 0:
                return NegativeType.none;

            case 1:
                return NegativeType.leadingMinus;

            case 2:
                return NegativeType.trailingMinus;

            case 3:
                return NegativeType.bracketed;

            default:
                log.error("Failed to convert negative types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Codes start at 1, so 0 throws; each step up moves the rounding one decimal place coarser,
     * from toTenBillionth at 1 through toUnit at 11 to toMillion at 17.
     */
    static RoundingType convertRoundingType(com.dranetor.sdk.occa.report.definition.RoundingType roundingType)
    {
        switch (roundingType.value())
        {
            case 1:
                return RoundingType.toTenBillionth;

            case 2:
                return RoundingType.toBillionth;

            case 3:
                return RoundingType.toHundredMillionth;

            case 4:
                return RoundingType.toTenMillionth;

            case 5:
                return RoundingType.toMillionth;

            case 6:
                return RoundingType.toHundredThousandth;

            case 7:
                return RoundingType.toTenThousandth;

            case 8:
                return RoundingType.toThousandth;

            case 9:
                return RoundingType.toHundredth;

            case 10:
                return RoundingType.toTenth;

            case 11:
                return RoundingType.toUnit;

            case 12:
                return RoundingType.toTen;

            case 13:
                return RoundingType.toHundred;

            case 14:
                return RoundingType.toThousand;

            case 15:
                return RoundingType.toTenThousand;

            case 16:
                return RoundingType.toHundredThousand;

            case 17:
                return RoundingType.toMillion;

            default:
                log.error("Failed to convert numeric rounding types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Code 0 keeps text uninterpreted, while 1 and 2 ask for RTF or HTML interpretation.
     */
    static StringFieldProperties.TextInterpretationType convertTextFormat(TextFormat textFormat)
    {
        switch (textFormat.value())
        {
            case 0:
                return StringFieldProperties.TextInterpretationType.uninterpreted;

            case 1:
                return StringFieldProperties.TextInterpretationType.rtf;

            case 2:
                return StringFieldProperties.TextInterpretationType.html;

            default:
                log.error("Failed to convert text interpretation types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Unlike most converters this takes a raw int, so there is no value() call and no null case;
     * only exact multiples of ten from 0 to 70 are accepted, so 15 or 80 throws.
     */
    static i convertLineWidth(int width)
    {
        switch (width)
        {
            case 0:
                return i.if_;

            case 10:
                return i.try_;

            case 20:
                return i.case_;

            case 30:
                return i.do_;

            case 40:
                return i.else_;

            case 50:
                return i.byte_;

            case 60:
                return i.b;

            case 70:
                return i.c;

            default:
                log.error("Unknown line width type");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Accepts codes 0 to 11, 13 to 15 and 255; code 12 has no case and throws. Code 9 returns j.f
     * and code 10 returns j.J, which are the two constants convertDateCondition treats specially.
     */
    static j convertFieldValueType(FieldValueType fieldValueType) {
        switch (fieldValueType.value()) {
            case 0:
                return j.ak;

            case 1:
                return j.ai;

            case 2:
                return j.am;

            case 3:
                return j.al;

            case 4:
                return j.t;

            case 5:
                return j.r;

            case 6:
                return j.ax;

            case 7:
                return j.case_;

            case 8:
                return j.G;

            case 9:
                return j.f;

            case 10:
                return j.J;

            case 11:
                return j.v;

            case 13:
                return j.z;

            case 14:
                return j.U;

            case 15:
                return j.char_;

            case 255:
                return j.Y;

            default:
                log.error("unable to map to ValueType");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Converts a condition code into the int the engine expects, with the accepted range and
     * offset chosen by the value type. For j.f conditions 0 to 7 pass through unchanged; for j.J
     * conditions 8 to 11 are shifted down by 8, so 10 becomes 2; for any other type, including a
     * null type, 0 to 11 pass through unchanged.
     */
    static int convertDateCondition(j type, DateCondition userCondition)
    {
        // Every non-throwing branch assigns result, which lets the compiler accept the single
        // return at the end.
        int result;

        // Identity check against the constant returned by convertFieldValueType for code 9; a
        // condition of 8 or more is rejected here even though the final branch would accept it.
        if (type == j.f)
        {
            switch (userCondition.value())
            {
                case 0:
                    result = 0;
                    break;

                case 1:
                    result = 1;
                    break;

                case 2:
                    result = 2;
                    break;

                case 3:
                    result = 3;
                    break;

                case 4:
                    result = 4;
                    break;

                case 5:
                    result = 5;
                    break;

                case 6:
                    result = 6;
                    break;

                case 7:
                    result = 7;
                    break;

                default:
                    log.error("Failed to convert date conditions");
                    throw new IllegalArgumentException();
            }
        }
        else if (type == j.J)
        {
            // Time conditions start at 8 and are mapped down to 0
            switch (userCondition.value())
            {
                case 8:
                    result = 0;
                    break;
                case 9:
                    result = 1;
                    break;
                case 10:
                    result = 2;
                    break;
                case 11:
                    result = 3;
                    break;
                default:
                    log.error("Failed to convert time conditions");
                    throw new IllegalArgumentException();
            }
        }
        else
        {
            // Fallback for every other type: the full range 0 to 11 is accepted as is, so
            // condition 9 returns 9 here, while the same condition throws when the type is j.f.
            switch (userCondition.value())
            {
                case 0:
                    result = 0;
                    break;
                case 1:
                    result = 1;
                    break;
                case 2:
                    result = 2;
                    break;
                case 3:
                    result = 3;
                    break;
                case 4:
                    result = 4;
                    break;
                case 5:
                    result = 5;
                    break;
                case 6:
                    result = 6;
                    break;
                case 7:
                    result = 7;
                    break;
                case 8:
                    result = 8;
                    break;
                case 9:
                    result = 9;
                    break;
                case 10:
                    result = 10;
                    break;
                case 11:
                    result = 11;
                    break;
                default:
                    log.error("Failed to convert dateTime conditions");
                    throw new IllegalArgumentException();
            }
        }

        return result;
    }

    /**
     * The only public converter. Codes start at 1, so 0 throws; 1 selects crystalSyntax and 2
     * basicSyntax.
     */
    public static FormulaInfo.Syntax convertFormulaSyntax(FormulaSyntax formulaSyntax)
    {
        switch (formulaSyntax.value())
        {
            case 1:
                return FormulaInfo.Syntax.crystalSyntax;

            case 2:
                return FormulaInfo.Syntax.basicSyntax;

            default:
                log.error("Failed to convert formula syntax types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Code 0 returns FormulaInfo.b.a and code 1 returns FormulaInfo.b.new_; everything else
     * throws.
     */
    static FormulaInfo.b convertFormulaNullTreatment(FormulaNullTreatment formulaNullTreatment)
    {
        switch (formulaNullTreatment.value())
        {
            case 0:
                return FormulaInfo.b.a;

            case 1:
                return FormulaInfo.b.new_;

            default:
                log.error("Failed to convert NullTreatment types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * In the case labels each range variant is its scalar code plus 4096, each array variant plus
     * 8192, and each range array plus 12288; for example number is 6, numberRange 4102,
     * numberArray 8198 and numberRangeArray 12294. Codes 12 to 14 and every code not listed throw.
     */
    static FormulaValueType convertServiceFormulaValueType(com.dranetor.sdk.occa.report.formulaservice.FormulaValueType serviceFormulaValueType)
    {
        switch (serviceFormulaValueType.value())
        {
            case 6: return FormulaValueType.number;
            case 7: return FormulaValueType.currency;
            case 8: return FormulaValueType.bool;
            case 9: return FormulaValueType.date;
            case 10: return FormulaValueType.time;
            case 11: return FormulaValueType.string;
            case 15: return FormulaValueType.dateTime;
            case 4102: return FormulaValueType.numberRange;
            case 4103: return FormulaValueType.currencyRange;
            case 4105: return FormulaValueType.dateRange;
            case 4106: return FormulaValueType.timeRange;
            case 4107: return FormulaValueType.stringRange;
            case 4111: return FormulaValueType.dateTimeRange;
            case 8198: return FormulaValueType.numberArray;
            case 8199: return FormulaValueType.currencyArray;
            case 8200: return FormulaValueType.booleanArray;
            case 8201: return FormulaValueType.dateArray;
            case 8202: return FormulaValueType.timeArray;
            case 8203: return FormulaValueType.stringArray;
            case 8207: return FormulaValueType.dateTimeArray;
            case 12294: return FormulaValueType.numberRangeArray;
            case 12295: return FormulaValueType.currencyRangeArray;
            case 12297: return FormulaValueType.dateRangeArray;
            case 12298: return FormulaValueType.timeRangeArray;
            case 12299: return FormulaValueType.stringRangeArray;
            case 12303: return FormulaValueType.dateTimeRangeArray;
            // The unknown type at 255 follows the same offsets, which is why its range, array and
            // range-array forms sit at 4351, 8447 and 12543.
            case 255: return FormulaValueType.unknown;
            case 8447: return FormulaValueType.unknownArray;
            case 4351: return FormulaValueType.unknownRange;
            case 12543: return FormulaValueType.unknownRangeArray;
            default:
                log.error("Failed to convert FormulaValueType types");
                throw new IllegalArgumentException();
        }
    }


    /**
     * Copies a cross-tab style onto the given `is`, creating a fresh one when target is null, and
     * returns the object it wrote to. A passed-in target is changed in place, so the caller's
     * object and the return value are the same instance.
     */
    static is applyCrossTabStyle(is target, ICrossTabStyle crossTabStyle)
    {
        is crossTabFormatingInfo =
            target == null ? new is() : target;
        // With no style to apply, the object is returned untouched; when both arguments are null
        // this yields a newly created default object.
        if (crossTabStyle == null)
            return crossTabFormatingInfo;

        crossTabFormatingInfo.if_(crossTabStyle.getColumnLabelIndentHeight());
        crossTabFormatingInfo.a(crossTabStyle.getRowLabelIndentWidth());
        crossTabFormatingInfo.else_(crossTabStyle.isIndentColumnLabelsEnabled());
        crossTabFormatingInfo.new_(crossTabStyle.isIndentRowLabelsEnabled());
        crossTabFormatingInfo.long_(crossTabStyle.isShowSummaryLabels());
        crossTabFormatingInfo.a(crossTabStyle.isSuppressColumnGrandTotalsEnabled());
        crossTabFormatingInfo.int_(crossTabStyle.isSuppressRowGrandTotalsEnabled());
        crossTabFormatingInfo.char_(crossTabStyle.isSuppressEmptyColumnsEnabled());
        crossTabFormatingInfo.try_(crossTabStyle.isSuppressEmptyRowsEnabled());
        crossTabFormatingInfo.case_(crossTabStyle.isKeepColumnsTogetherEnabled());
        crossTabFormatingInfo.goto_(crossTabStyle.isRepeatRowLabelsEnabled());
        crossTabFormatingInfo.do_(crossTabStyle.isRowTotalsOnLeftEnabled());
        crossTabFormatingInfo.byte_(crossTabStyle.isColumnTotalsOnTopEnabled());
        // The single isShowGridlines flag is passed to six different setters, for_, if_, c, b, d
        // and void_, so one style setting drives all of them.
        crossTabFormatingInfo.for_(crossTabStyle.isShowGridlines());
        crossTabFormatingInfo.if_(crossTabStyle.isShowGridlines());
        crossTabFormatingInfo.c(crossTabStyle.isShowGridlines());
        crossTabFormatingInfo.b(crossTabStyle.isShowGridlines());
        crossTabFormatingInfo.d(crossTabStyle.isShowGridlines());
        crossTabFormatingInfo.void_(crossTabStyle.isShowGridlines());

        return crossTabFormatingInfo;
    }

    /**
     * No switch and no exception here: only the horizontal constant yields if_, and every other
     * value, including null, yields do_.
     */
    static h7.a convertSummarizedFieldDirection(SummarizedFieldDirection summarizeFieldDirection)
    {
        h7.a result;
        if ( summarizeFieldDirection == SummarizedFieldDirection.horizontal )
            result = h7.a.if_;
        else
            result = h7.a.do_;

        return result;
    }
    /**
     * Codes 0 to 18 each map to one constant of the engine's k type; anything outside that range
     * throws. matchesSummaryField calls this, so such a code makes a comparison throw instead of
     * returning false.
     */
    static com.dranetor.reports.reportdefinition.k convertSummaryOperation(SummaryOperation summaryOperation)
    {
        switch (summaryOperation.value())
        {
            case 0:
                return com.dranetor.reports.reportdefinition.k.f;

            case 1:
                return com.dranetor.reports.reportdefinition.k.g;

            case 2:
                return com.dranetor.reports.reportdefinition.k.c;

            case 3:
                return com.dranetor.reports.reportdefinition.k.i;

            case 4:
                return com.dranetor.reports.reportdefinition.k.p;

            case 5:
                return com.dranetor.reports.reportdefinition.k.k;

            case 6:
                return com.dranetor.reports.reportdefinition.k.v;

            case 7:
                return com.dranetor.reports.reportdefinition.k.h;

            case 8:
                return com.dranetor.reports.reportdefinition.k.z;

            case 9:
                return com.dranetor.reports.reportdefinition.k.a;

            case 10:
                return com.dranetor.reports.reportdefinition.k.b;

            case 11:
                return com.dranetor.reports.reportdefinition.k.for_;

            case 12:
                return com.dranetor.reports.reportdefinition.k.new_;

            case 13:
                return com.dranetor.reports.reportdefinition.k.r;

            case 14:
                return com.dranetor.reports.reportdefinition.k.n;

            case 15:
                return com.dranetor.reports.reportdefinition.k.void_;

            case 16:
                return com.dranetor.reports.reportdefinition.k.m;

            case 17:
                return com.dranetor.reports.reportdefinition.k.char_;

            case 18:
                return com.dranetor.reports.reportdefinition.k.goto_;

            default:
                log.error("Failed to convert summary operation types");
                throw new IllegalArgumentException();
        }
    }


    /**
     * Codes 0 to 3 map to four jc.a constants; convertRunningTotalEvaluateCondition uses the same
     * codes and returns the same constants.
     */
    static jc.a convertRunningTotalResetCondition(RunningTotalResetConditionType condition)
    {
        switch (condition.value())
        {
            case 0:
                return jc.a.int_;

            case 1:
                return jc.a.a;

            case 2:
                return jc.a.if_;

            case 3:
                return jc.a.byte_;

            default:
                log.error("Failed to convert running total reset condition types");
                throw new IllegalArgumentException();
        }
    }


    /**
     * Uses the identical code-to-constant table as the reset converter, so a reset and an evaluate
     * condition with the same code produce the same jc.a value.
     */
    static jc.a convertRunningTotalEvaluateCondition(RunningTotalEvaluateConditionType condition)
    {
        switch (condition.value())
        {
            case 0:
                return jc.a.int_;

            case 1:
                return jc.a.a;

            case 2:
                return jc.a.if_;

            case 3:
                return jc.a.byte_;

            default:
                log.error("Failed to convert running total evaluate condition types");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Codes start at 1 here; 1, 2 and 3 map to three db constants and a code of 0 throws.
     */
    static db convertDocumentDateTimeType(ConvertDateTimeType dateTimeType)
    {
        switch (dateTimeType.value())
        {
            case 1:
                return db.if_;

            case 2:
                return db.new_;

            case 3:
                return db.a;

            default:
                log.error("Cannot convert unknown ConvertDateTime type");
                throw new IllegalArgumentException();
        }
    }

    /**
     * Returns null for a fully transparent color and otherwise a new opaque copy: Color(int)
     * ignores the alpha bits of getRGB(), so a color with alpha 128 comes back with alpha 255 and
     * the same red, green and blue. A null argument throws NullPointerException.
     */
    static Color normalizeColor(Color originalColor)
    {
        Color result;
        if ( originalColor.getAlpha()==0)
        {
            result = null;
        }
        else
        {
            result = new Color(originalColor.getRGB());
        }

        return result;
    }

    /**
     * Codes 0, 1 and 2 map to three d1 constants; other codes are logged and rejected.
     */
    static d1 convertSortDirection(SortDirection sortDirection)
    {
        switch(sortDirection.value())
        {
            case 0:
                return d1.case_;

            case 1:
                return d1.do_;

            case 2:
                return d1.new_;

            default:
                log.error("This EROM sort direction can not be converted to JRC sort direction");
                throw new IllegalArgumentException();
        }
    }


    /**
     * Two codes only: 0 gives bc.for_ and 1 gives bc.a.
     */
    static bc convertDetailPrintDirection(DetailPrintDirection dpd)
    {
        switch(dpd.value())
        {
            case 0:
                return bc.for_;

            case 1:
                return bc.a;

            default:
                log.error("Failed to convert detail printing directions");
                throw new IllegalArgumentException();
        }
    }


    /**
     * Returns true only when all four parts agree. Because each later test is joined with &&, it
     * is skipped once a part differs, so convertSummaryOperation, which may throw, runs only if
     * the formula forms and percentage flags already match. The prototype's formula form must be
     * non-null, since equals is called on it.
     */
    static boolean matchesSummaryField(ISummaryField prototype,  f9 f9Candidate) {

        // Compare the text of the summarized fields
        boolean atPrimaryParts = prototype.getSummarizedField().getFormulaForm().equals(
            f9Candidate.ck().getFormulaForm() );

        // Compare the "isPercent" summarized fields
        atPrimaryParts = atPrimaryParts && (prototype.isPercentageSummary() == f9Candidate.cj());

        // Compare Operation types
        atPrimaryParts = atPrimaryParts && (convertSummaryOperation(prototype.getOperation()).equals(f9Candidate.cc()));

        // Compare operation parameters
        atPrimaryParts = atPrimaryParts && (prototype.getOperationParameter() == f9Candidate.ci());

        return atPrimaryParts;
    }


    /**
     * Code 0 is rejected explicitly with its own log message, just as unknown codes are; only
     * codes 1 and 2 produce a constant of the engine's b type.
     */
    static com.dranetor.reports.common.enums.b convertPaperOrientation(PaperOrientation orientation)
    {
        switch (orientation.value())
        {
            case 0:
                log.error("Failed to convert detail printing directions, default direction is defined with current printer");
                throw new IllegalArgumentException();

            case 1:
                return com.dranetor.reports.common.enums.b.do_;

            case 2:
                return com.dranetor.reports.common.enums.b.new_;

            default:
                log.error("Failed to convert detail printing directions");
                throw new IllegalArgumentException();
        }
    }
}
