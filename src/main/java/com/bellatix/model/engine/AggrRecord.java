/*
 * Keeps running statistics (sum, count, min, max) of long samples for one scenario, event,
 * parameter and actor key, and derives the average on demand. A record starts either from a single
 * sample, marked as not in the database, or from stored totals, marked as in the database. Later
 * samples fold in through aggregate(), and reset() clears the statistics but keeps the key and the
 * flag. Ignite raw binary serialization carries the fields, so writeBinary and readBinary must use
 * the same field order.
 */
package com.bellatix.model.engine;

import org.apache.ignite.binary.BinaryObjectException;
import org.apache.ignite.binary.BinaryRawReader;
import org.apache.ignite.binary.BinaryRawWriter;
import org.apache.ignite.binary.BinaryReader;
import org.apache.ignite.binary.BinaryWriter;

public class AggrRecord implements Aggregable {
	private String scenario; 
	private String event;
	private String param;
	private String actorId;
	private long sum; 
	private long count; 
	private long min;
	private long max;
	/**
	 * Set true by the totals constructor or by setInDb(); nothing in this class sets it back to
	 * false, and reset() leaves it as it is.
	 */
	private boolean isInDb;	
	
	public AggrRecord(String scenario, String event, String param, String actorId, long value) {		
		// Builds a one-sample aggregate: a value of 5 gives sum 5, count 1, min 5 and max 5, not
		// yet in the database.
		this(scenario, event, param, actorId, value, 1, value, value, false);
	}

	public AggrRecord(String scenario, String event, String param, String actorId,
								long sum, long count, long min, long max) {
		// Totals passed here already exist, so the record is flagged as in the database.
		this(scenario, event, param, actorId, 
						sum, count, min, max, true);
	}
	
	private AggrRecord(String scenario, String event, String param, String actorId,
								long sum, long count, long min, long max, 
								boolean isInDb) {		
		this.scenario = scenario;
		this.event = event;
		this.param = param;
		this.actorId = actorId;
		this.sum = sum;
		this.count = count;
		this.min = min;
		this.max = max;		
		this.isInDb = isInDb;	
	}
	
	public AggrRecord(AggrRecord copy) {
		this.scenario = copy.scenario;
		this.event = copy.event;
		this.param = copy.param;
		this.actorId = copy.actorId;
		this.sum = copy.sum;
		this.count = copy.count;
		this.min = copy.min;
		this.max = copy.max;		
		this.isInDb = copy.isInDb;
	}
	
	/**
	 * Adds one sample: sum and count always grow, and min or max change only when the value passes
	 * the current extreme.
	 */
	public void aggregate(long value) {
		this.sum += value;
		this.count++;
		if (value < min)
			min = value;
		if (value > max)
			max = value;
	}
	
	public void reset() {
		this.sum = 0;
		this.count = 0;
		// These sentinel extremes make the first aggregate() after a reset set both min and max to
		// that sample; for example 9 gives min 9 and max 9.
		this.min = Long.MAX_VALUE;
		this.max = Long.MIN_VALUE;
	}
	
	public String getScenario() {
		return scenario;
	}

	public String getEvent() {
		return event;
	}
	
	public String getParam() {
		return param;
	}

	public String getActorId() {
		return actorId;
	}

	public long getSum() {
		return sum;
	}

	public long getCount() {
		return count;
	}
	
	public double getAverage() {
		// Avoids dividing by zero after reset(); in other cases a sum of 7 over a count of 2
		// yields 3.5.
		if (count == 0)
			return 0;
		return (double)sum / count;
	}

	public long getMin() {
		return min;
	}

	public long getMax() {
		return max;
	}
		
	public boolean isInDb() {
		return isInDb;
	}
	
	public void setInDb() {
		this.isInDb = true;		
	}
	
	@Override
	public String toString() {
		return "[actorId -> " + actorId + ", sum -> " + sum + ", count -> " + count + 
							", min -> " + min  + ", max -> " + max + ", isInDb -> " + isInDb + "]";
	}

	public void writeBinary(BinaryWriter binaryWriter) throws BinaryObjectException {
        // Raw writes carry no field names, so this order is the stored layout, and readBinary must
        // repeat it exactly.
        BinaryRawWriter out = binaryWriter.rawWriter();
		out.writeString(scenario);
		out.writeString(event);
		out.writeString(param);
		out.writeString(actorId);		
		out.writeLong(sum);
		out.writeLong(count);
		out.writeLong(min);
		out.writeLong(max);
		out.writeBoolean(isInDb);
	}

	public void readBinary(BinaryReader binaryReader) throws BinaryObjectException {
		BinaryRawReader in = binaryReader.rawReader();				
        // read fields in the same order writeBinary() writes them
		scenario = in.readString();
		event = in.readString();		
		param = in.readString();
		actorId = in.readString();
		sum = in.readLong();
		count = in.readLong();
		min = in.readLong();
		max = in.readLong();
		isInDb = in.readBoolean();
	}
}
