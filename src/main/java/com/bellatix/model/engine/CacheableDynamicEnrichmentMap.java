/*
 * Holds dynamic enrichment values keyed by name, each with its own expiration time, so they can be
 * put into an Ignite cache as one object. Callers fill the map with put(), and readers either look
 * up a single record or call getUnexpiredDynamicEnrichments() to get only the values that are
 * still valid at the moment of the call. Expired entries stay in the map. The whole map is
 * serialized as a single raw map field.
 */
package com.bellatix.model.engine;

import java.util.HashMap;
import java.util.Map;

import org.apache.ignite.binary.BinaryObjectException;
import org.apache.ignite.binary.BinaryRawReader;
import org.apache.ignite.binary.BinaryRawWriter;
import org.apache.ignite.binary.BinaryReader;
import org.apache.ignite.binary.BinaryWriter;
import org.apache.ignite.binary.Binarylizable;

/*
 * To transport dynamic enrichment values in to cache as a map
 * 
 */
public class CacheableDynamicEnrichmentMap implements Binarylizable {

	private Map<String,CacheableDynamicEnrichmentRecord> cacheDataItem = null;

	public CacheableDynamicEnrichmentMap() {
		this.cacheDataItem = new HashMap<String,CacheableDynamicEnrichmentRecord>();
	}

	/**
	 * A second put for the same key replaces the earlier value and its expiry.
	 */
	public void put(String key,String value,long expirationTimestamp){
		this.cacheDataItem.put(key, new CacheableDynamicEnrichmentRecord(value,expirationTimestamp));	
	}

	public void put(String key,long value,long expirationTimestamp){
		// Numeric values are stored as their decimal text, so getValue() always returns a String.
		this.put(key,String.valueOf(value),expirationTimestamp);
	}
	
	public CacheableDynamicEnrichmentRecord get(String key){
		return this.cacheDataItem.get(key);
	}
	
	public Map<String,String> getUnexpiredDynamicEnrichments(){
		long nowTimeStamp = System.currentTimeMillis();
		HashMap<String,String> unexpiredDynamicEnrichments = new HashMap<String,String>();
		for(String key : this.cacheDataItem.keySet()){
			CacheableDynamicEnrichmentRecord aRecord = this.cacheDataItem.get(key);
			// The comparison is strict: with an expiry of 1000 and a current time of 1000, the
			// entry is treated as expired and left out.
			if (aRecord.getExpirationTimestamp()>nowTimeStamp){		//unexpired
				unexpiredDynamicEnrichments.put(key, aRecord.getValue());
			}			
		}
		return unexpiredDynamicEnrichments;
	}
	
	public String toString() {
		StringBuffer str = new StringBuffer();		
		if(this.cacheDataItem != null && this.cacheDataItem.size() > 0){						
			for(Map.Entry<String,CacheableDynamicEnrichmentRecord> entry : this.cacheDataItem.entrySet()){							
				str.append("Key -> "+entry.getKey() +" - Value -> "+entry.getValue()+", ");								
			}
			// Drops the trailing ", " left by the last entry.
			return str.substring(0,str.length()-2);
		}
		else
			return "";
	}	

    public void writeBinary(BinaryWriter binaryWriter) throws BinaryObjectException {
        BinaryRawWriter binaryRawWriter = binaryWriter.rawWriter();
        binaryRawWriter.writeMap(this.cacheDataItem);
    }

    @SuppressWarnings("unchecked")
	public void readBinary(BinaryReader binaryReader) throws BinaryObjectException {
        BinaryRawReader binaryRawReader = binaryReader.rawReader();
        // Replaces the whole map with whatever map the reader returns.
        this.cacheDataItem = binaryRawReader.readMap();
    }
}
