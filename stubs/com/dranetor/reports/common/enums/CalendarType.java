// Stand-in for the report engine's date calendar type.
package com.dranetor.reports.common.enums;

public enum CalendarType { gregorianCalendar, gregorianUSCalendar, japaneseCalendar, taiwaneseCalendar, koreanCalendar, hijriCalendar, thaiCalendar, hebrewCalendar, gregorianMEFrenchCalendar, gregorianArabicCalendar, gregorianXlitEnglishCalendar, gregorianXlitFrenchCalendar }
