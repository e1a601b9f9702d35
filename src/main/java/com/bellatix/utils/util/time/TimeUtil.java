/*
 * Parses, formats and times date values with Joda-Time. The minute-and-date format is preferred,
 * and parsing falls back to date only.
 */
package com.bellatix.utils.util.time;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TimeUtil {

    private static DateTimeFormatter oldFormatter = DateTimeFormat.forPattern("dd/MM/yyyy");
    private static DateTimeFormatter newFormatter = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm");

    /**
     * Adds a minute, then zeroes seconds and milliseconds. At 10:15:42.300 this gives 17700 ms;
     * exactly on a minute boundary it gives 60000, never 0.
     */
    public static long millisUtilStartOfNextMinute() {
        DateTime now = new DateTime();
        DateTime nextMinute = now.plusMinutes(1)
                .withField(DateTimeFieldType.millisOfSecond(), 0)
                .withField(DateTimeFieldType.secondOfMinute(), 0);

        Interval sleepTime = new Interval(now, nextMinute);
        return sleepTime.toDurationMillis();
    }

    /**
     * Tries "dd/MM/yyyy HH:mm" first, then the date-only form, which yields midnight in the
     * default zone. If both fail, the second IllegalArgumentException propagates.
     */
    public static DateTime parse(String dateTimeStr) {
        DateTime dateTime = null;
        try {
            dateTime = newFormatter.parseDateTime(dateTimeStr);
        } catch (IllegalArgumentException e) {
            dateTime = oldFormatter.parseDateTime(dateTimeStr);
        }
        return dateTime;
    }
    
    /**
     * Always writes the newer format, so parse reads its output back on the first attempt.
     */
    public static String format(DateTime dateTime) {
       return newFormatter.print(dateTime);
    }
    
    public static String format(Date date) {
        // Converts through epoch milliseconds into the default time zone; a null date throws a
        // NullPointerException.
        DateTime dateTime = new DateTime(date.getTime());
        return format(dateTime);
    }
}
