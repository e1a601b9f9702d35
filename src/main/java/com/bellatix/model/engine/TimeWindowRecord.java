/*
 * Keeps a rolling sum, count, minimum and maximum of values for one actor over a time window split
 * into a fixed number of buckets, with the oldest bucket first and the newest last. aggregate
 * first slides the buckets forward by however many bucket widths have passed since the last slide.
 * It then adds the value to the bucket that matches the event time, and the Aggregable getters
 * fold all buckets into one result. The four arrays can be turned into comma-separated strings and
 * back, or written to and read from an Ignite raw binary stream. A static map holds one StrBuilder
 * per thread and is shared by all instances.
 */
package com.bellatix.model.engine;

import com.bellatix.evam.engine.properties.EngineProperties;
import com.bellatix.model.designer.EventParamTimeWindowDefinition;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.text.StrBuilder;
import org.apache.ignite.binary.BinaryObjectException;
import org.apache.ignite.binary.BinaryRawReader;
import org.apache.ignite.binary.BinaryRawWriter;
import org.apache.ignite.binary.BinaryReader;
import org.apache.ignite.binary.BinaryWriter;

public class TimeWindowRecord implements Serializable, Aggregable {
	private static final long serialVersionUID = -3054353974871755611L;

	private String actorId;
	/**
	 * Each of the four arrays holds TIME_WINDOW_BUCKET_COUNT entries. An empty bucket holds 0 in
	 * sum and count, Long.MAX_VALUE in min and Long.MIN_VALUE in max.
	 */
	private long[] sumList;
	private long[] countList;
	private long[] minList;
	private long[] maxList;
	/**
	 * Holds a millisecond timestamp taken at creation or at the last slide. aggregate divides it
	 * by the bucket width to get the bucket index it stood for.
	 */
	private long lastTimeWindowIndex;
	private int numValidIndexes;

	private boolean inDb;

	private static final int MAX_LONG_STRING_LENGTH = String.valueOf(Long.MIN_VALUE).length();
	/**
	 * Read once when the class loads; every array and loop here uses this size, and loadListData
	 * does not parse strings with a different number of entries.
	 */
	private static int TIME_WINDOW_BUCKET_COUNT = EngineProperties.timeWindowBucketCount.get().intValue();

	/**
	 * One reusable builder per thread for the string encoders; the map is shared by all threads,
	 * synchronized, and lets go of a thread that has ended.
	 */
	private static Map<Thread, StrBuilder> strBuilderMap = Collections.synchronizedMap(new WeakHashMap<Thread, StrBuilder>());

	public TimeWindowRecord(String actorId, boolean inDb) {
		this.actorId = actorId;
		sumList = new long[TIME_WINDOW_BUCKET_COUNT];
		countList = new long[TIME_WINDOW_BUCKET_COUNT];
		minList = new long[TIME_WINDOW_BUCKET_COUNT];
		maxList = new long[TIME_WINDOW_BUCKET_COUNT];
		lastTimeWindowIndex = System.currentTimeMillis();
		numValidIndexes = 1;
		this.inDb = inDb;

		// These sentinels make the first Math.max and Math.min in a bucket take the incoming
		// value.
		Arrays.fill(maxList, Long.MIN_VALUE);
		Arrays.fill(minList, Long.MAX_VALUE);
		// valueArrayToString needs a builder for the calling thread, so the creating thread is
		// registered here.
		if (strBuilderMap.get(Thread.currentThread()) == null) {
			strBuilderMap.put(Thread.currentThread(), new StrBuilder());
		}
	}

	// lists are given as comma separated strings
	public TimeWindowRecord(String actorId, String sumStr, String countStr, String minStr, String maxStr,
			long lastTimeWindowIndex, int numValidIndexes, boolean inDb) {
		this.actorId = actorId;
		// Each string must hold exactly TIME_WINDOW_BUCKET_COUNT entries to be parsed; otherwise
		// that array starts with its empty value.
		this.sumList = loadListData(sumStr, 0);
		this.countList = loadListData(countStr, 0);
		this.minList = loadListData(minStr, Long.MAX_VALUE);
		this.maxList = loadListData(maxStr, Long.MIN_VALUE);
		this.lastTimeWindowIndex = lastTimeWindowIndex;
		this.numValidIndexes = numValidIndexes;
		this.inDb = inDb;

		if (strBuilderMap.get(Thread.currentThread()) == null) {
			strBuilderMap.put(Thread.currentThread(), new StrBuilder());
		}

	}

	public String getActorId() {
		return actorId;
	}

	public long[] getSumList() {
		return sumList;
	}

	public String getSumListAsString() {
		return valueArrayToString(sumList);
	}

	public long[] getCountList() {
		return countList;
	}

	public String getCountListAsString() {
		return valueArrayToString(countList);
	}

	public long[] getMinList() {
		return minList;
	}

	public String getMinListAsString() {
		return valueArrayToString(minList);
	}

	public long[] getMaxList() {
		return maxList;
	}

	public String getMaxListAsString() {
		return valueArrayToString(maxList);
	}

	public long getLastTimeWindowIndex() {
		return lastTimeWindowIndex;
	}

	public int getNumValidIndexes() {
		return numValidIndexes;
	}

	public boolean isInDb() {
		return inDb;
	}

	public void setInDb() {
		this.inDb = true;
	}

	public void aggregate(long value, Long eventTimestamp, EventParamTimeWindowDefinition definition) {

		long currentTime = System.currentTimeMillis();

		// Bucket width is the whole window in milliseconds divided by the bucket count, rounded
		// down. For example, a one-minute window with 60 buckets gives 1000 ms.
		long resolutionValueInMillis = definition.getTimeWindowValue() * definition.getTimeWindowUnit().toMilliseconds()
				/ TIME_WINDOW_BUCKET_COUNT;
		long currentTimeIndex = currentTime / resolutionValueInMillis;
		// Example with 1000 ms buckets: if lastTimeWindowIndex is 10500 and now is 13200, the
		// indexes are 10 and 13, so shiftCount is 3.
		int shiftCount = (int) (currentTimeIndex - (lastTimeWindowIndex / resolutionValueInMillis));
		if (shiftCount != 0) {
			// move data in the list
			if (shiftCount >= TIME_WINDOW_BUCKET_COUNT) { // reset the list
				Arrays.fill(sumList, 0);
				Arrays.fill(countList, 0);
				Arrays.fill(maxList, Long.MIN_VALUE);
				Arrays.fill(minList, Long.MAX_VALUE);
				numValidIndexes = TIME_WINDOW_BUCKET_COUNT;

			} else { // shift data in the list
				int numShiftedItems = TIME_WINDOW_BUCKET_COUNT - shiftCount;
				numValidIndexes += shiftCount;

				// Moves entries toward index 0 by shiftCount, dropping the oldest, then clears the
				// freed slots at the end. The same is done for each of the four arrays with its
				// own empty value.
				for (int i = 0; i < numShiftedItems; i++) {
					sumList[i] = sumList[i + shiftCount];
				}
				for (int i = numShiftedItems; i < TIME_WINDOW_BUCKET_COUNT; i++) {
					sumList[i] = 0;
				}

				for (int i = 0; i < numShiftedItems; i++) {
					countList[i] = countList[i + shiftCount];
				}
				for (int i = numShiftedItems; i < TIME_WINDOW_BUCKET_COUNT; i++) {
					countList[i] = 0;
				}

				for (int i = 0; i < numShiftedItems; i++) {
					maxList[i] = maxList[i + shiftCount];
				}
				for (int i = numShiftedItems; i < TIME_WINDOW_BUCKET_COUNT; i++) {
					maxList[i] = Long.MIN_VALUE;
				}

				for (int i = 0; i < numShiftedItems; i++) {
					minList[i] = minList[i + shiftCount];
				}
				for (int i = numShiftedItems; i < TIME_WINDOW_BUCKET_COUNT; i++) {
					minList[i] = Long.MAX_VALUE;
				}
			}
			// Only updated on a slide, so the stored time always falls in the bucket that is
			// currently newest.
			lastTimeWindowIndex = currentTime;
		}

		// eventTimestamp is null; the value goes to the newest bucket
		if (eventTimestamp == null) {
			setTimeWindowData((TIME_WINDOW_BUCKET_COUNT - 1), value);
		} else {
			long eventTimeIndex = eventTimestamp / resolutionValueInMillis;
			// Example with 1000 ms buckets and 60 buckets: an event at 12100 while now is 13200
			// gives indexes 12 and 13 and an offset of -1, so the value lands in bucket 58.
			int offset = (int) (eventTimeIndex - currentTimeIndex);
			// add data to respective list place if offset falls in the timewindow
			setTimeWindowData((TIME_WINDOW_BUCKET_COUNT - 1) + offset, value);
		}
	}

	private void setTimeWindowData(final int eventTimeIndex, long value) {
		// Indexes outside the array are ignored, so events older than the window, or later than
		// the current bucket, are dropped without notice.
		if (eventTimeIndex < 0 || eventTimeIndex >= TIME_WINDOW_BUCKET_COUNT) {
			// do nothing
		} else {
			sumList[eventTimeIndex] = (sumList[eventTimeIndex] + value);
			countList[eventTimeIndex]++;
			maxList[eventTimeIndex] = Math.max(value, maxList[eventTimeIndex]);
			minList[eventTimeIndex] = Math.min(value, minList[eventTimeIndex]);
		}
	}

	@Override
	public long getSum() {
		long sum = 0;
		for (long l : sumList) {
			sum = sum + l;
		}
		return sum;
	}

	@Override
	public long getCount() {
		long count = 0;
		for (long l : countList) {
			count = count + l;
		}
		return count;
	}

	@Override
	public long getMin() {
		// With no data every bucket holds Long.MAX_VALUE, and that is returned; getMax likewise
		// returns Long.MIN_VALUE.
		long min = Long.MAX_VALUE;
		for (long l : minList) {
			min = Math.min(l, min);
		}
		return min;
	}

	@Override
	public long getMax() {
		long max = Long.MIN_VALUE;
		for (long l : maxList) {
			max = Math.max(l, max);
		}
		return max;
	}

	@Override
	public double getAverage() {
		long sum = 0;
		for (long l : sumList) {
			sum = sum + l;
		}
		long count = 0;
		for (long l : countList) {
			count = count + l;
		}
		// With no events both totals are 0, and 0.0 / 0.0 gives NaN rather than throwing.
		return (double) sum / (double) count;
	}

	/**
	 * Returns a new array. A null string, or one with the wrong number of entries, gives an array
	 * filled with initialValue, and no fill is needed for 0. With three buckets, "5,7,9" gives {5,
	 * 7, 9}. A non-numeric entry makes Long.parseLong throw NumberFormatException.
	 */
	private long[] loadListData(String listStr, long initialValue) {
		long list[] = new long[TIME_WINDOW_BUCKET_COUNT];
		String values[] = StringUtils.split(listStr, ",");
		if (values != null && values.length == TIME_WINDOW_BUCKET_COUNT) {
			for (int i = 0; i < TIME_WINDOW_BUCKET_COUNT; i++) {
				list[i] = Long.parseLong(values[i]);
			}
		} else {
			if (initialValue != 0) {
				Arrays.fill(list, initialValue);
			}
		}
		return list;
	}

	private String valueArrayToString(long[] array) {
		// Uses the calling thread's builder after clearing it, so there is no shared state across
		// threads. The entries come out joined by commas, the format loadListData reads back.
		StrBuilder strBuilder = strBuilderMap.get(Thread.currentThread());
		strBuilder.clear();
		strBuilder.append(array[0]);
		for (int i = 1; i < TIME_WINDOW_BUCKET_COUNT; i++) {
			strBuilder.append(',');
			strBuilder.append(array[i]);
		}
		return strBuilder.toString();
	}

	public void addStrBuilderForThread(Thread thread) {
		if (strBuilderMap.get(Thread.currentThread()) == null) {
			strBuilderMap.put(Thread.currentThread(), new StrBuilder());
		}
	}

	/**
	 * The raw layout is actorId, then the sum, count, max and min arrays of
	 * TIME_WINDOW_BUCKET_COUNT longs each, then lastTimeWindowIndex, numValidIndexes and inDb.
	 * readBinary must read in exactly this order with the same bucket count.
	 */
	public void writeBinary(BinaryWriter binaryWriter) throws BinaryObjectException {
		BinaryRawWriter out = binaryWriter.rawWriter();

		out.writeString(actorId);
		for (int i = 0; i < TIME_WINDOW_BUCKET_COUNT; i++) {
			out.writeLong(sumList[i]);
		}
		for (int i = 0; i < TIME_WINDOW_BUCKET_COUNT; i++) {
			out.writeLong(countList[i]);
		}
		for (int i = 0; i < TIME_WINDOW_BUCKET_COUNT; i++) {
			out.writeLong(maxList[i]);
		}
		for (int i = 0; i < TIME_WINDOW_BUCKET_COUNT; i++) {
			out.writeLong(minList[i]);
		}
		out.writeLong(lastTimeWindowIndex);
		out.writeInt(numValidIndexes);
		out.writeBoolean(inDb);
	}

	public void readBinary(BinaryReader binaryReader) throws BinaryObjectException {
		BinaryRawReader in = binaryReader.rawReader();

		actorId = in.readString();
		// New arrays are allocated on every read, so any arrays handed out earlier by the getters
		// stop reflecting this record.
		sumList = new long[TIME_WINDOW_BUCKET_COUNT];
		for (int i = 0; i < TIME_WINDOW_BUCKET_COUNT; i++) {
			sumList[i] = in.readLong();
		}
		countList = new long[TIME_WINDOW_BUCKET_COUNT];
		for (int i = 0; i < TIME_WINDOW_BUCKET_COUNT; i++) {
			countList[i] = in.readLong();
		}
		maxList = new long[TIME_WINDOW_BUCKET_COUNT];
		for (int i = 0; i < TIME_WINDOW_BUCKET_COUNT; i++) {
			maxList[i] = in.readLong();
		}
		minList = new long[TIME_WINDOW_BUCKET_COUNT];
		for (int i = 0; i < TIME_WINDOW_BUCKET_COUNT; i++) {
			minList[i] = in.readLong();
		}
		lastTimeWindowIndex = in.readLong();
		numValidIndexes = in.readInt();
		inDb = in.readBoolean();
		// Registers a builder for the reading thread, because records filled this way skip the
		// constructors that would otherwise do it.
		if (strBuilderMap.get(Thread.currentThread()) == null) {
			strBuilderMap.put(Thread.currentThread(), new StrBuilder());
		}
	}
	
}
