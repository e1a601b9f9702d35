/*
 * Links an actor to a named checkpoint and tracks whether that pair has already been persisted.
 * Callers build it with the persistence state they know, and setInDb() marks it as stored
 * afterwards. Ignite binary serialization writes and reads actorId, checkpointName and inDb in
 * that fixed order.
 */
package com.bellatix.model.engine;

import java.io.Serializable;

import org.apache.ignite.binary.BinaryObjectException;
import org.apache.ignite.binary.BinaryRawReader;
import org.apache.ignite.binary.BinaryRawWriter;
import org.apache.ignite.binary.BinaryReader;
import org.apache.ignite.binary.BinaryWriter;
import org.apache.ignite.binary.Binarylizable;

public class CheckpointRecord implements Serializable, Binarylizable {
	private static final long serialVersionUID = -1375574863619227418L;
	String actorId;
	String checkpointName;
	/**
	 * Becomes true through the constructor or setInDb(); no method here resets it to false.
	 */
	boolean inDb;	
	
	/**
	 * Leaves every field null or false until readBinary or a caller fills them.
	 */
	public CheckpointRecord() {		
	}
	
	public CheckpointRecord(String actorId, String checkpointName, boolean isInDb) {
		this.actorId = actorId;
		this.checkpointName = checkpointName;
		this.inDb = isInDb;
	}

	public String getActorId() {
		return actorId;
	}

	public String getCheckpointName() {
		return checkpointName;
	}

	public boolean isInDb() {
		return inDb;
	}
	
	public void setInDb() {
		this.inDb = true;		
	}

	@Override
	public String toString() {
		return "[actorId -> " + actorId + ", checkpointName -> " + checkpointName + 
				", inDb -> " + inDb + "]";
	}

    /**
     * This field order is the raw layout, and readBinary must read in the same order.
     */
    public void writeBinary(BinaryWriter binaryWriter) throws BinaryObjectException {
        BinaryRawWriter binaryRawWriter = binaryWriter.rawWriter();
        binaryRawWriter.writeString(this.actorId);
        binaryRawWriter.writeString(this.checkpointName);
        binaryRawWriter.writeBoolean(this.inDb);
    }

    public void readBinary(BinaryReader binaryReader) throws BinaryObjectException {
        BinaryRawReader binaryRawReader = binaryReader.rawReader();
        this.actorId = binaryRawReader.readString();
        this.checkpointName = binaryRawReader.readString();
        this.inDb = binaryRawReader.readBoolean();
    }		
}
