// Stand-in for PersianMaterialDateTimePicker's PersianCalendar (not served here): a Gregorian calendar
// that also reads its date in the Solar Hijri (Jalali) calendar. Leap years follow the 33-year
// arithmetic rule, counted from 1 Farvardin 1400 = 21 March 2021.
package com.persianmaterialdatetimepicker.utils;

import java.util.GregorianCalendar;
import java.util.Locale;

public class PersianCalendar extends GregorianCalendar {
    private static final long FARVARDIN_1_1400 = daysFromCivil(2021, 3, 21);

    public PersianCalendar() {
        super();
    }

    public int getPersianYear() {
        return toPersian()[0];
    }

    /** The date as yyyy/MM/dd in the Solar Hijri calendar, e.g. 1403/12/30 for 20 March 2025. */
    public String getPersianShortDate() {
        int[] date = toPersian();
        return String.format(Locale.US, "%04d/%02d/%02d", date[0], date[1], date[2]);
    }

    /** {year, month 1-12, day 1-31}: months 1-6 have 31 days, 7-11 have 30, 12 has 29 or 30. */
    private int[] toPersian() {
        long days = daysFromCivil(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH)) - FARVARDIN_1_1400;
        int year = 1400;
        while (days < 0) {
            year--;
            days += yearLength(year);
        }
        while (days >= yearLength(year)) {
            days -= yearLength(year);
            year++;
        }
        int month = days < 186 ? (int) (days / 31) : 6 + (int) ((days - 186) / 30);
        int day = (int) (days < 186 ? days % 31 : (days - 186) % 30);
        return new int[]{year, month + 1, day + 1};
    }

    private static int yearLength(int persianYear) {
        return Math.floorMod(25 * persianYear + 11, 33) < 8 ? 366 : 365;
    }

    /** Days from 1 January 1970 to a Gregorian date. */
    private static long daysFromCivil(int year, int month, int day) {
        int y = month <= 2 ? year - 1 : year;
        long era = Math.floorDiv(y, 400);
        long yearOfEra = y - era * 400;
        long dayOfYear = (153 * (month + (month > 2 ? -3 : 9)) + 2) / 5 + day - 1;
        long dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear;
        return era * 146097 + dayOfEra - 719468;
    }
}
