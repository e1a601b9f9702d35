/*
 * Pairs one enrichment value with its expiration timestamp in milliseconds, which
 * CacheableDynamicEnrichmentMap compares against System.currentTimeMillis(). Ignite binary
 * serialization writes the value first and then the timestamp, and reads them back in the same
 * order.
 */
package com.bellatix.model.engine;

import org.apache.ignite.binary.BinaryObjectException;
import org.apache.ignite.binary.BinaryRawReader;
import org.apache.ignite.binary.BinaryRawWriter;
import org.apache.ignite.binary.BinaryReader;
import org.apache.ignite.binary.BinaryWriter;
import org.apache.ignite.binary.Binarylizable;

public class CacheableDynamicEnrichmentRecord implements Binarylizable {

	String value;
	/**
	 * An entry counts as unexpired only while this is strictly greater than the current time in
	 * milliseconds.
	 */
	long expirationTimestamp;
	public CacheableDynamicEnrichmentRecord(String value, long expirationTimestamp) {
		this.value = value;
		this.expirationTimestamp = expirationTimestamp;
	}

	public String getValue() {
		return value;
	}

	public long getExpirationTimestamp() {
		return expirationTimestamp;
	}

    public void writeBinary(BinaryWriter binaryWriter) throws BinaryObjectException {
        BinaryRawWriter binaryRawWriter = binaryWriter.rawWriter();
        binaryRawWriter.writeString(this.value);
        binaryRawWriter.writeLong(this.expirationTimestamp);
    }

    public void readBinary(BinaryReader binaryReader) throws BinaryObjectException {
        BinaryRawReader binaryRawReader = binaryReader.rawReader();
        this.value = binaryRawReader.readString();
        this.expirationTimestamp = binaryRawReader.readLong();
    }	
}
