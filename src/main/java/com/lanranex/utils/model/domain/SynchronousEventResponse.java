/*
 * Collects the responses produced for one synchronous event under a correlation id and marshals
 * them through OpenHFT Bytes. Only the correlation id and the response list go on the wire. Actor,
 * event name, parameter map, scenario name and the Netty channel are transient context kept
 * alongside them. writeMarshallable writes the id, a short count and each response as a UTF
 * string, and readMarshallable reads them back in that order. size() estimates the byte length of
 * that layout.
 */
package com.lanranex.utils.model.domain;

import com.lanranex.utils.utility.SerializationUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.openhft.lang.io.AbstractBytes;
import net.openhft.lang.io.Bytes;
import net.openhft.lang.io.serialization.BytesMarshallable;

import org.jboss.netty.channel.Channel;

public class SynchronousEventResponse implements BytesMarshallable {
    /**
     * Final and created empty, so addResponse and readMarshallable only ever append to it;
     * getResponses returns this live list, not a copy.
     */
    private final List<Object> scenarioResponses = new ArrayList<>();
    private String correlationId;

    /* Transient fields, not serialized */
    private transient String actorId;
    private transient String eventName;
    private transient Map<String, String> eventParameterMap;
    private transient String scenarioName;

    private transient Channel channel;

    public SynchronousEventResponse() {
    }

    public SynchronousEventResponse(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * Returns null both when nothing has been added and when the first added response was itself
     * null.
     */
    public Object getFirstResponse() {
        if (scenarioResponses.isEmpty()) {
            return null;
        }
        return scenarioResponses.get(0);
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void addResponse(final Object response) {
        scenarioResponses.add(response);
    }

    public List<Object> getResponses() {
        return scenarioResponses;
    }

    @Override
    public void readMarshallable(Bytes bytes) throws IllegalStateException {
        // Must mirror writeMarshallable's order: the id first, then the count, then that many
        // strings. Entries are appended, so reading into an object that already holds responses
        // keeps the old ones in front.
        this.correlationId = bytes.readEnum(String.class);

        final short responseSize = bytes.readShort();
        for (int i = 0; i < responseSize; i++) {
            scenarioResponses.add(bytes.readUTFΔ());
        }
    }

    public int size() throws UnsupportedEncodingException, NoSuchFieldException {
        // Counts the id's characters plus the stop-bit length of that count, then 4 bytes for the
        // count field, and for each response 4 bytes plus its UTF length.
        int size = correlationId.length() + SerializationUtils.stopBitLength(correlationId.length());
        size += 4;

        for (Object response : scenarioResponses) {
            size += 4;
            size += AbstractBytes.findUTFLength(String.valueOf(response));
        }

        return size;
    }

    @Override
    public void writeMarshallable(Bytes bytes) {
        bytes.writeEnum(this.correlationId);

        // The count is written as a short, so a faithful round trip needs at most 32767 responses.
        bytes.writeShort((short) (scenarioResponses.size()));
        for (Object scenarioResponse : scenarioResponses) {
            // Each response is cast to CharSequence, so responses meant for serialization must be
            // strings or other CharSequences.
            bytes.writeUTFΔ((CharSequence) scenarioResponse);
        }

    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();

        sb.append("CorrelationId [").append(this.correlationId).append("]");
        if( scenarioResponses.isEmpty() ){
            sb.append(" empty response");
        }else{
            for( int i=0; i<scenarioResponses.size(); i++){
                sb.append(", response [").append(i).append("]:");
                sb.append("[").append(scenarioResponses.get(i)).append("]");
            }
        }

        return sb.toString();
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventParameterMap(Map<String, String> eventParameterMap) {
        this.eventParameterMap = eventParameterMap;
    }

    public void setScenarioName(String scenarioName) {
        this.scenarioName = scenarioName;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public String getActorId() {
        return actorId;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getEventParameterMap() {
        return eventParameterMap;
    }

    public String getScenarioName() {
        return scenarioName;
    }

    public Channel getChannel() {
        return channel;
    }
}
