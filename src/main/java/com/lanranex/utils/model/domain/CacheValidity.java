/*
 * Describes how long a cached value stays valid: either for a fixed length of time from now, or
 * until the end of the current hour, day, week or month. getExpirationTimestamp turns the settings
 * into an epoch-millisecond deadline, reading the clock when it is called.
 */
package com.lanranex.utils.model.domain;

import com.bellatix.model.TimeUnit;

import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public class CacheValidity {
	public enum ValidityType {
		For, Till
	}

	public enum Till {
		End_of_hour, End_of_day, End_of_week, End_of_month;

		/**
		 * Swaps underscores for spaces, so End_of_day gives "End of day".
		 */
		public String clearName() {
			return name().replaceAll("_", " ");
		}
	}

	private ValidityType validityType;
	/**
	 * Used together with forValue only when validityType is For.
	 */
	private TimeUnit foor;
	private long forValue;
	private Till till;

	public ValidityType getValidityType() {
		return validityType;
	}

	public void setValidityType(ValidityType validityType) {
		this.validityType = validityType;
	}

	public TimeUnit getFor() {
		return foor;
	}

	public void setFor(TimeUnit foor) {
		this.foor = foor;
	}

	public long getForValue() {
		return forValue;
	}

	public void setForValue(long forValue) {
		this.forValue = forValue;
	}

	public Till getTill() {
		return till;
	}

	public void setTill(Till till) {
		this.till = till;
	}

	/**
	 * For mode multiplies forValue by the unit's milliseconds: 5 with a 60000 ms unit gives now
	 * plus 300000. Any other validityType, null included, takes the Till branch in the default
	 * time zone. At 14:20, End_of_hour gives 14:59:59.999. End_of_week moves to day 7, which Joda
	 * counts as Sunday. A null or other till falls through to the last day of the month.
	 */
	public long getExpirationTimestamp() {
		long now = System.currentTimeMillis();
		if (validityType == ValidityType.For)
			return now + (forValue * (foor.toMilliseconds()));
		else {
			LocalDateTime time = new LocalDateTime(now, DateTimeZone.getDefault());
			if (till == Till.End_of_hour)
				time = time.withTime(time.getHourOfDay(), 59, 59, 999);
			else if (till == Till.End_of_day)
				time = time.withTime(23, 59, 59, 999);
			else if (till == Till.End_of_week)
				time = time.withDayOfWeek(7).withTime(23, 59, 59, 999);
			else
				time = time.dayOfMonth().withMaximumValue().withTime(23, 59, 59, 999);
			return time.toDate(TimeZone.getDefault()).getTime();
		}
	}
}
