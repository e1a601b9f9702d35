/*
 * Tracks one actor's current state within a scenario, plus extra named parameters kept in
 * insertion order. A record starts in a given state, and reset() moves it back to the starting
 * state "Top" for a given actor while keeping its scenario and parameters. The copy constructor
 * copies the parameters into a new map, so changes to a copy's parameters do not reach the source.
 * Ignite raw binary serialization writes scenario, actorId, state and the parameter map in that
 * order, and readBinary reads them back in the same order.
 */
package com.bellatix.model.engine;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.ignite.binary.BinaryObjectException;
import org.apache.ignite.binary.BinaryRawReader;
import org.apache.ignite.binary.BinaryRawWriter;
import org.apache.ignite.binary.BinaryReader;
import org.apache.ignite.binary.BinaryWriter;
import org.apache.ignite.binary.Binarylizable;

public class ScenarioRecord implements Binarylizable {

    public static final String STARTING_STATE = "Top";
    public static final String DEFAULT_NUMERIC_VALUE = "0";
    public static final String DEFAULT_STRING_VALUE = "null";

    /**
     * A state name shared with other code, separate from the starting state.
     */
    public static final String BLACKLIST_STATE = "_BLACKLISTED_ACTORS_STATE";
    private String scenario;
    private String actorId;
    private String state;

    private Map<String,String> additionalParams;

    public ScenarioRecord(String scenario, String actorId, String state, boolean isInDb, LinkedHashMap<String, String> additionalParams) {
        this.scenario = scenario;
        this.actorId = actorId;
        this.state = state;
        // A null map is replaced by an empty LinkedHashMap, so the per-parameter getters and
        // setters work right after construction.
        this.additionalParams = additionalParams != null ? additionalParams : new LinkedHashMap<>();
    }

    public ScenarioRecord(ScenarioRecord copy) {
        this.scenario = copy.scenario;
        this.actorId = copy.actorId;
        this.state = copy.state;
        // A new map is filled entry by entry in the source's iteration order, so the two records
        // do not share parameters.
        this.additionalParams = new LinkedHashMap<>();
        for (Map.Entry<String,String> entry : copy.getAdditionalParams().entrySet()){
            this.additionalParams.put(entry.getKey(),entry.getValue());
        }
    }

    public void reset(String actorId) {
        this.actorId = actorId;
        // Only the actor and state change; the scenario and parameters stay, so a reused record
        // keeps the previous actor's parameters.
        this.state = ScenarioRecord.STARTING_STATE;
    }

    public String getActorId() {
        return actorId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getScenario() {
        return scenario;
    }

    public void setAdditionalParams(LinkedHashMap<String,String> additionalParams) {
        // The given map is stored as is, and the caller still holds a reference to it.
        this.additionalParams = additionalParams;
    }

    public Map<String,String> getAdditionalParams(){
        return this.additionalParams;
    }

    public void setAdditionalParam(String paramName,String paramValue){
        // Writing an existing name replaces its value and keeps its original position in the
        // iteration order.
        this.additionalParams.put(paramName, paramValue);
    }

    public String getAdditionalParam(String paramName){
        return this.additionalParams.get(paramName);
    }

    @Override
    public String toString() {
        String additionalParamsStr = "";
        if (additionalParams != null && additionalParams.size() > 0){
            for (String key : additionalParams.keySet()){
                // Each parameter adds ", name -> value" after the state, in map iteration order.
                additionalParamsStr += ", " + key + " -> " + additionalParams.get(key);
            }
        }
        return "[scenario -> " + scenario + ", actorId -> " + actorId + ", state -> " + state + additionalParamsStr + "]";
    }

    @Override
    public void writeBinary(BinaryWriter writer) throws BinaryObjectException {
        final BinaryRawWriter out = writer.rawWriter();
        out.writeString(scenario);
        out.writeString(actorId);
        out.writeString(state);
        // Layout order here must match readBinary, which reads the same four fields in turn.
        out.writeMap(additionalParams);
    }

    @Override
    public void readBinary(BinaryReader reader) throws BinaryObjectException {
        final BinaryRawReader rawReader = reader.rawReader();
        this.scenario = rawReader.readString();
        this.actorId = rawReader.readString();
        this.state = rawReader.readString();
        // Replaces the parameters with whatever map the reader returns for the raw map field.
        this.additionalParams = rawReader.readMap();
    }
}
