/*
 * Holds one actor's named global variables as string pairs, together with a flag telling whether
 * they are already persisted. Variables can be replaced as a whole map or added one at a time, and
 * the map is created lazily on the first addVariable when none was given. Ignite raw binary
 * serialization writes actorId, the variables map and the flag in that order, and reads them back
 * in the same order.
 */
package com.bellatix.model.engine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.ignite.binary.BinaryObjectException;
import org.apache.ignite.binary.BinaryRawReader;
import org.apache.ignite.binary.BinaryRawWriter;
import org.apache.ignite.binary.BinaryReader;
import org.apache.ignite.binary.BinaryWriter;
import org.apache.ignite.binary.Binarylizable;

public class GlobalVariableRecord implements Serializable, Binarylizable {
	private static final long serialVersionUID = 5863638710971505970L;
	String actorId;
	/**
	 * May be null after the no-argument constructor or a constructor call with a null map, until
	 * addVariable creates one.
	 */
	Map<String, String> variables;
	
	boolean inDb;	
	
	public GlobalVariableRecord() {		
	}
	
	public GlobalVariableRecord(String actorId, Map<String, String> variables, boolean isInDb) {
		this.actorId = actorId;
		// The caller's map is kept as given, so later changes on either side are shared.
		this.variables = variables;
		this.inDb = isInDb;
	}

	public String getActorId() {
		return actorId;
	}

	public Map<String, String> getVariables() {
		return variables;
	}
	
	public String getVariable(String name) {
		return variables.get(name);
	}
	
	public void setVariables(Map<String, String> variables) {
		this.variables = variables;
	}
	
	public void addVariable(String name, String value) {
		if (variables == null)
			variables = new HashMap<String, String>();
		// Adding an existing name overwrites its previous value.
		variables.put(name, value);
	}

	public boolean isInDb() {
		return inDb;
	}
	
	public void setInDb() {
		// Only sets the flag to true; no method clears it.
		this.inDb = true;		
	}

	@Override
	public String toString() {
		String variablesStr = "";
		if (variables != null && variables.size() > 0) {
			for (String key : variables.keySet()) {
				// Each variable adds ", name -> value", so an empty or null map prints just
				// actorId and inDb.
				variablesStr += ", " + key + " -> " + variables.get(key);
			}
		}
		return "[actorId -> " + actorId + variablesStr + ", inDb -> " + inDb + "]";
	}

    public void writeBinary(BinaryWriter binaryWriter) throws BinaryObjectException {
        BinaryRawWriter out = binaryWriter.rawWriter();
        out.writeString(actorId);
		// Field order here is the raw layout that readBinary follows.
		out.writeMap(variables);
		out.writeBoolean(inDb);
    }

    public void readBinary(BinaryReader binaryReader) throws BinaryObjectException {
    	BinaryRawReader in = binaryReader.rawReader();				
        actorId = in.readString();
		variables = in.readMap();
		inDb = in.readBoolean();
    }
}
