/*
 * Carries one row of a dimension table as a list of string values, ordered by position, for
 * storage in a cache. The values are filled in column order through put(). getCachedEnrichments()
 * then pairs them with a definition's property names, skipping the primary-key name at index 0.
 * The list is written to Ignite binary form with its size as a short and read back by appending
 * that many strings.
 */
package com.bellatix.model.engine;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.bellatix.model.CacheEnrichmentDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ignite.binary.BinaryObjectException;
import org.apache.ignite.binary.BinaryRawReader;
import org.apache.ignite.binary.BinaryRawWriter;
import org.apache.ignite.binary.BinaryReader;
import org.apache.ignite.binary.BinaryWriter;
import org.apache.ignite.binary.Binarylizable;

/*
 * POJO to transport dimension table values in to cache.
 * 
 */
public class CachedEnrichmentData implements Serializable, Binarylizable {

	private static final long serialVersionUID = -1904496464992682231L;

	@JsonProperty
	private List<String> values = null;

	public CachedEnrichmentData() {
		this.values = new ArrayList<String>();
	}

	/**
	 * Only the value is kept, in call order; that position alone links it to a property name
	 * later.
	 */
	public void put(String key,String value){
		values.add(value);
	}

	public void put(String key,long value){
		this.put(key,String.valueOf(value));
	}
	
	/**
	 * Maps the stored values to the property names of the given CacheEnrichmentDefinition
	 * @param ced CacheEnrichmentDefinition used to lookup the cache
	 */
	public Map<String, String> getCachedEnrichments(CacheEnrichmentDefinition ced) {
		Map<String, String> map = new HashMap<String, String>();
		// Property name j pairs with value j-1: names [id, city, zip] with values [X, Y] give city
		// -> X and zip -> Y.
		int fromIndex = 1;	//Disregard index 0, as it holds primary key;
		int expectedLength = ced.getPropertyNames().length;
		for(int j=fromIndex; j<expectedLength; j++){
			map.put(ced.getPropertyNames()[j], this.values.get(j-fromIndex));
		}

		return map;
	}

    public void writeBinary(BinaryWriter binaryWriter) throws BinaryObjectException {
        BinaryRawWriter out = binaryWriter.rawWriter();
        // The count is written as a short, so it is cast from the list size before the strings
        // that follow it.
        out.writeShort((short)this.values.size());
        for(String value : this.values){
        	out.writeString(value);
        }
    }

    public void readBinary(BinaryReader binaryReader) throws BinaryObjectException {
    	BinaryRawReader in = binaryReader.rawReader();
    	short size = in.readShort();
    	for(int i=0; i<size; i++){
    		// Appends to the list created by the constructor rather than replacing it.
    		this.values.add(in.readString());
    	}
    }
}
