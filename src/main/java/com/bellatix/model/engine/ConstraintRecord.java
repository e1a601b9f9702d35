/*
 * Counts how many times an actor has used an action under a named constraint. Callers raise the
 * count with incrementUsage(), which stops at the limit they pass and never goes past the short
 * range. getRecordCacheKey() derives the cache key from actorId and actionName only. Ignite raw
 * binary serialization stores actorId, usage, actionName and constraintName in that order.
 */
package com.bellatix.model.engine;

import com.bellatix.evam.engine.cache.CacheDefinitions;

import java.io.Serializable;

import org.apache.ignite.binary.BinaryObjectException;
import org.apache.ignite.binary.BinaryRawReader;
import org.apache.ignite.binary.BinaryRawWriter;
import org.apache.ignite.binary.BinaryReader;
import org.apache.ignite.binary.BinaryWriter;
import org.apache.ignite.binary.Binarylizable;

public class ConstraintRecord implements Serializable, Binarylizable {
	private static final long serialVersionUID = 4456793392458547498L;
	protected String actorId;
	/**
	 * Stored as a short, so the count cannot go beyond Short.MAX_VALUE (32767).
	 */
	protected short usage;
	protected String actionName;
	protected String constraintName;

	public ConstraintRecord(String actorId, short usage, String actionName, String constraintName) {
		this.actorId = actorId;
		this.usage = usage;
		this.actionName = actionName;
		this.constraintName = constraintName;
	}

	public String getActorId() {
		return actorId;
	}

	/**
	 * Widens the short count to int for callers.
	 */
	public int getUsage() {
		return usage;
	}
	
	public void setUsage(short usage) {
		this.usage = usage;
	}

	public void incrementUsage(int limit) {
		// The count stays at min(limit, 32767): with a limit of 3 and a usage of 3 it remains 3,
		// while with a limit of 100000 it stops at 32767.
		if (usage < limit && usage < Short.MAX_VALUE)
			usage++;		
	}
	
	public String getActionName(){
		return this.actionName;
	}
	
	public String getRecordCacheKey(){
		// The constraint name is not part of the key, so records for the same actor and action
		// share one key.
		return CacheDefinitions.getConstraintRecordCacheKey(this.actorId, this.actionName);
	}

	public String getConstraintName(){
		return this.constraintName;
	}
 
	@Override
	public String toString() {
		return "[actorId -> " + actorId + ", usage -> " + usage + 
								", constTimePeriod -> " + actionName + "]";
	}

    public void writeBinary(BinaryWriter binaryWriter) throws BinaryObjectException {
        BinaryRawWriter out = binaryWriter.rawWriter();
        out.writeString(actorId);
		// Written as a short to match readShort in readBinary.
		out.writeShort(usage);
		out.writeString(actionName);
		out.writeString(constraintName);
    }

    public void readBinary(BinaryReader binaryReader) throws BinaryObjectException {
    	BinaryRawReader in = binaryReader.rawReader();				
        actorId = in.readString();
		usage = in.readShort();
		actionName = in.readString();
		constraintName = in.readString();
    }
}
