/*
 * Holds one event scheduled for an actor under a scenario, with its name, a parameter string and a
 * due time. It travels three ways: Java serialization, Ignite's binary format through writeBinary
 * and readBinary, and OpenHFT Bytes through writeMarshallable and readMarshallable. Both of the
 * last two formats are positional, so each write/read pair must keep the same five fields in the
 * same order. dueDate is also an indexed Ignite SQL field.
 */
package com.bellatix.model;

import java.io.Serializable;

import net.openhft.lang.io.Bytes;
import net.openhft.lang.io.serialization.BytesMarshallable;
import net.openhft.lang.model.constraints.NotNull;

import org.apache.ignite.binary.BinaryObjectException;
import org.apache.ignite.binary.BinaryRawReader;
import org.apache.ignite.binary.BinaryRawWriter;
import org.apache.ignite.binary.BinaryReader;
import org.apache.ignite.binary.BinaryWriter;
import org.apache.ignite.binary.Binarylizable;
import org.apache.ignite.cache.query.annotations.QuerySqlField;

public class FutureEvent implements Serializable, Binarylizable, BytesMarshallable {

	private static final long serialVersionUID = -5059070184081045073L;
	String actorId;
	String scenarioName;
	String eventName;
	String eventParams;
	/**
	 * Read position used by the Bytes constructor, and also the order of dueDate within index
	 * group idx1.
	 */
	public static final int START_INDEX = 0;

	/**
	 * Indexed on its own and as the first, descending column of group index idx1, so SQL over the
	 * cache can sort or filter by due time.
	 */
	@QuerySqlField(index = true, orderedGroups = { @QuerySqlField.Group(name = "idx1", order = START_INDEX, descending = true)
	})
	long dueDate;

	public FutureEvent(String actorId, String scenarioName, String eventName, String eventParams, long dueDate) {
		this.actorId = actorId;
		this.scenarioName = scenarioName;
		this.eventName = eventName;
		this.eventParams = eventParams;
		this.dueDate = dueDate;
	}

	/**
	 * Leaves the strings null and dueDate 0, so a reader such as readBinary or readMarshallable
	 * can fill them.
	 */
	public FutureEvent() {
		super();
	}

	public String getActorId() {
		return actorId;
	}

	public void setActorId(String actorId) {
		this.actorId = actorId;
	}

	public String getScenarioName() {
		return scenarioName;
	}

	public void setScenarioName(String scenarioName) {
		this.scenarioName = scenarioName;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getEventParams() {
		return eventParams;
	}

	public void setEventParams(String eventParams) {
		this.eventParams = eventParams;
	}

	public long getDueDate() {
		return dueDate;
	}

	public void setDueDate(long futureDate) {
		this.dueDate = futureDate;
	}

	@Override
	public String toString() {
		return "[actorId -> " + actorId + ", scenarioName -> " + scenarioName + ", eventName -> " + eventName + ", dueDate -> " + dueDate + ", eventParams -> " + eventParams + "]";
	}

	@Override
	public void writeBinary(BinaryWriter binaryWriter) throws BinaryObjectException {
		// Raw mode writes values without field names, so readBinary must read four strings and
		// then a long, in this exact order.
		BinaryRawWriter out = binaryWriter.rawWriter();
		out.writeString(this.actorId);
		out.writeString(this.scenarioName);
		out.writeString(this.eventName);
		out.writeString(this.eventParams);
		out.writeLong(this.dueDate);
	}

	@Override
	public void readBinary(BinaryReader binaryReader) throws BinaryObjectException {
		BinaryRawReader in = binaryReader.rawReader();
		this.actorId = in.readString();
		this.scenarioName = in.readString();
		this.eventName = in.readString();
		this.eventParams = in.readString();
		this.dueDate = in.readLong();
	}

	/**
	 * Rewinds to START_INDEX first, so the buffer must hold one event written by writeMarshallable
	 * from its start.
	 */
	public FutureEvent(Bytes eventBytes){
		eventBytes.position(START_INDEX);
		readMarshallable(eventBytes);
	}
	public void readMarshallable(@NotNull Bytes bytes) throws IllegalStateException {
		// Reads in the order writeMarshallable writes; changing the order on one side alone shifts
		// every later value into the wrong field.
		actorId = bytes.readEnum(String.class);
		scenarioName = bytes.readEnum(String.class);
		eventName = bytes.readEnum(String.class);
		eventParams = bytes.readEnum(String.class);
		dueDate = bytes.readLong();
	}

	public void writeMarshallable(@NotNull Bytes bytes) {
		bytes.writeEnum(actorId);
		bytes.writeEnum(scenarioName);
		bytes.writeEnum(eventName);
		bytes.writeEnum(eventParams);
		bytes.writeLong(dueDate);
	}
}
