package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import date.DateFormat2;

/**
 * Conversions between the date texts of the screens and time values, in the default locale and
 * time zone.
 */
public final class DateUtils {

    /**
     * The date text converted from one pattern to another; "" when it does not parse.
     */
    public static String convertDate(String date, DateFormat2 from, DateFormat2 to) {
        try {
            Date parsed = new SimpleDateFormat(from.getFormat(), Locale.getDefault()).parse(date);
            return new SimpleDateFormat(to.getFormat(), Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Sets calendar to the date text read with the pattern and returns its time in milliseconds.
     * A date that is missing or does not parse leaves calendar as it is.
     */
    public static long toTimeInMillis(String date, DateFormat2 format, Calendar calendar) {
        if (date != null) {
            try {
                calendar.setTime(new SimpleDateFormat(format.getFormat(), Locale.getDefault()).parse(date));
            } catch (ParseException e) {
                // The calendar keeps its time.
            }
        }
        return calendar.getTimeInMillis();
    }

    /**
     * A date picker's selection (midnight UTC in milliseconds) as text in the pattern, read in UTC
     * so that the picked day shows in every time zone.
     */
    public static String formatDate(long millis, DateFormat2 format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format.getFormat(), Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date(millis));
    }
}
