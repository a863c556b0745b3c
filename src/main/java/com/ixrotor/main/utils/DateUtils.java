package com.ixrotor.main.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text parsing.
 */
public class DateUtils {

    /**
     * Format of the pre-shipped sync time, e.g. "2018-09-27 6:00:00 PM".
     */
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd h:mm:ss a";

    /**
     * Milliseconds since the epoch for a date in DATE_TIME_FORMAT, read in the default time zone.
     * Returns 0 when the text does not parse.
     */
    public static long convertTimeInMillis(String dateTime) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH);
        try {
            return format.parse(dateTime).getTime();
        } catch (ParseException e) {
            Logger.e("DateUtils", "Error while parsing date and message =" + e.getMessage());
            return 0;
        }
    }

    /**
     * True when the whole value parses strictly with the given pattern.
     */
    public static boolean isValidDateFormat(String format, String value) {
        if (value == null) {
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(value);
            ParsePosition position = new ParsePosition(0);
            return dateFormat.parse(value, position) != null && position.getIndex() == value.length();
        } catch (ParseException e) {
            return false;
        }
    }
}
