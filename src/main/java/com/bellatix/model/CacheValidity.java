/*
 * Says how long a cached value stays valid and turns that into an absolute expiry time in
 * milliseconds. A For rule adds a count of time units to now. Any other type aligns to the end of
 * the current hour, day, week or month in the JVM default time zone.
 */
package com.bellatix.model;

import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public class CacheValidity {

    private ValidityType validityType;

    /**
     * The unit used when the type is For; forValue holds how many of that unit to add.
     */
    private TimeUnit foor;
    private long forValue;

    private Till till;


    /**
     * @return the validityType
     */
    public ValidityType getValidityType() {
        return validityType;
    }

    /**
     * @param validityType the validityType to set
     */
    public void setValidityType(ValidityType validityType) {
        this.validityType = validityType;
    }

    /**
     * @return the for
     */
    public TimeUnit getFor() {
        return foor;
    }

    /**
     * @param foor the for to set
     */
    public void setFor(TimeUnit foor) {
        this.foor = foor;
    }

    /**
     * @return the forValue
     */
    public long getForValue() {
        return forValue;
    }

    /**
     * @param forValue the forValue to set
     */
    public void setForValue(long forValue) {
        this.forValue = forValue;
    }

    /**
     * @return the till
     */
    public Till getTill() {
        return till;
    }

    /**
     * @param till the till to set
     */
    public void setTill(Till till) {
        this.till = till;
    }

    public enum ValidityType {
        For, Till
    }

    public enum Till {
        End_of_hour, End_of_day, End_of_week, End_of_month;

        /**
         * Turns the constant name into readable text by replacing underscores with spaces, for
         * example End_of_day becomes "End of day".
         */
        public String clearName() {
            return name().replaceAll("_", " ");
        }
    }

    /**
     * Only ValidityType.For takes the first branch; any other type, including null, falls to the
     * Till branch. Example: with forValue 5 and a unit whose toMilliseconds() returns 60000, the
     * result is now + 300000.
     */
    public long getExpirationTimestamp() {
        long now = System.currentTimeMillis();

        if (validityType == ValidityType.For) {
            return now + (forValue * foor.toMilliseconds());
        } else {
            LocalDateTime time = new LocalDateTime(now, DateTimeZone.getDefault());

            if (till == Till.End_of_hour) {
                // Keeps the current hour and sets minutes, seconds and millis to 59:59.999, the
                // last moment of that hour.
                time = time.withTime(time.getHourOfDay(), 59, 59, 999);
            } else if (till == Till.End_of_day) {
                time = time.withTime(23, 59, 59, 999);
            } else if (till == Till.End_of_week) {
                // In Joda ISO weeks day 7 is Sunday, so this moves to the Sunday of the current
                // Monday-to-Sunday week at 23:59:59.999.
                time = time.withDayOfWeek(7).withTime(23, 59, 59, 999);
            } else {
                // End_of_month and a null till both land here: the last day of the current month
                // at 23:59:59.999.
                time = time.dayOfMonth().withMaximumValue().withTime(23, 59, 59, 999);
            }

            // Converts the local wall-clock time back to epoch milliseconds using the default
            // zone.
            return time.toDate(TimeZone.getDefault()).getTime();
        }
    }

}
