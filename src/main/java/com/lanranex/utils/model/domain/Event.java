/*
 * Models one engine event and moves it between three forms: Java fields, a binary layout written
 * and read by the OpenHFT BytesMarshallable methods, and a comma delimited text line that toString
 * builds and fromString parses back through the parseEventTokens state machine. The binary layout
 * starts with a 9 byte header whose offsets the index constants name, followed by the strings and
 * the parameter pairs, and size predicts its length. setActorId keeps segmentId in step with the
 * actor, and setSynchronous draws a correlation id from the shared Random. Every new event id
 * embeds the static nodeId, so setNodeId should run before events are built.
 */
package com.lanranex.utils.model.domain;

import com.lanranex.utils.utility.HashUtils;
import com.lanranex.utils.utility.SerializationUtils;
import com.bellatix.evam.event.context.EventContextDefinitions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import net.openhft.lang.io.Bytes;
import net.openhft.lang.io.serialization.BytesMarshallable;

import org.apache.commons.lang.StringUtils;

/**
 *
 * Defines an event
 *
 */
public class Event implements BytesMarshallable {
    public static final int MAX_SIZE = Integer.MAX_VALUE;

    /**
     * Shared by all instances and read only when an event id is built; while it is unset, ids end
     * in the text "null".
     */
    private static String nodeId; //inctance identifier
    /**
     * One generator for all events; createCorrelationId appends its next long to the actor id.
     */
    private static final Random random = new Random();
    public static final String INTERNAL_ACTOR_ID = "internalActorId";
    public static final String NON_UNICODE_REGEX = "[^\\x00-\\x7F]"; //regex for eliminating unicode characters

    /**
     * Derived from actorId by setActorId, while readMarshallable takes it straight from the bytes
     * instead of recomputing it; an event built without an actor keeps 0.
     */
    short segmentId;
    int processedFlag;
    boolean internalFlag;
    boolean synchronousFlag;
    boolean isGenerated;
    /**
     * Written and read only while synchronousFlag is true, so whether it is present in the bytes
     * depends on that flag.
     */
    String correlationId;
    String actorId;
    String name;
    String scenarioName;
    /**
     * Holds the very map passed to the constructor or setter, so later changes by the caller show
     * up here.
     */
    Map<String,String> parameterMap;
    String eventId; //timestamp-threadname-instancename


    /**
     * Values of processedFlag; the marshalling methods handle the event body only when the flag is
     * one of these two.
     */
    public static final int UNPROCESSED_EVENT = 0;
    public static final int PROCESSED_EVENT = 1;

    public static final int START_INDEX = 0;
    public static final int SEGMENT_START_INDEX = START_INDEX;
    /**
     * Byte offsets of the header: segment id at 0-1 (short), processed flag at 2-5 (int), then
     * internal at 6, synchronous at 7 and generated at 8, so the first string starts at 9.
     */
    public static final int PROCESSED_FLAG_START_INDEX = SEGMENT_START_INDEX + 2;
    public static final int INTERNAL_FLAG_START_INDEX = PROCESSED_FLAG_START_INDEX + 4;
    public static final int SYNC_FLAG_START_INDEX = INTERNAL_FLAG_START_INDEX + 1;
    public static final int GENERATED_FLAG_START_INDEX = SYNC_FLAG_START_INDEX + 1;
    public static final int CORRELATOR_START_INDEX = GENERATED_FLAG_START_INDEX + 1;
    /**
     * Header length of 9 bytes, which size uses as its starting count.
     */
    public static final int METADATA_END_INDEX = CORRELATOR_START_INDEX;

    public static final char INTERNAL = 'i';
    public static final char SYNCHRONOUS = 's';
    public static final char ASYNCHRONOUS = 'a';
    public static final char PARAM_DELIMITER_CHAR = ',';
    /**
     * A token wrapped in this char may hold commas; see escape and parseEventTokens.
     */
    public static final char ESCAPE_CHAR = '\'';
    public static final char EVENT_END_CHAR = '~';

    public Event(String name) {
        this(name,null,null);
    }

    public Event(String name,String actorId,String scenarioName) {
        this(name,actorId,scenarioName, new HashMap<String,String>());
    }


    /**
     * Stores the given map by reference. An actor goes through setActorId so its segment id is
     * computed; with a null actor segmentId stays 0.
     */
    public Event(String name,String actorId,String scenarioName,Map<String,String> parameterMap) {
        this.name = name;
        if (actorId != null) {
            setActorId(actorId);
        }

        this.scenarioName = scenarioName;
        this.parameterMap = parameterMap;
        this.processedFlag = UNPROCESSED_EVENT;
        this.isGenerated = false;
        this.internalFlag = false;
        this.synchronousFlag = false;

        // Millis, the lowercased thread name and nodeId joined by dashes: a 13 digit time, a 10
        // char thread name and a 4 char node id give 29 characters, which are kept whole.
        this.eventId = System.currentTimeMillis() + "-" + Thread.currentThread().getName().toLowerCase() + "-" + nodeId;

        //truncate event id to at most 40 characters
        if (this.eventId.length() > 40) {
            // Keeps the first 40 characters; with a 13 digit time and a 30 char thread name the
            // node id is cut off entirely.
            this.eventId = this.eventId.substring(0, 40);
        }
    }

    public short getSegmentId() {
        return segmentId;
    }

    /**
     * Rewinding to offset 0 first makes the read start at the segment id whatever the buffer's
     * current position was.
     */
    public Event(Bytes eventBytes) {
        eventBytes.position(START_INDEX);
        readMarshallable(eventBytes);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return Returns the actor.
     */
    public String getActorId() {
        return actorId;
    }

    /**
     * @param actorId
     *            The actor to set.
     */
    public void setActorId(String actorId) {
        // Recomputes segmentId from the new actor through HashUtils so the two stay in step;
        // assigning actorId alone would leave the old segment.
        this.actorId = actorId;
        this.segmentId = HashUtils.getSegmentIdForActor(this.actorId);
    }

    /**
     * @return scenario name
     */
    public String getScenarioName() {
        return scenarioName;
    }

    public void setScenarioName(String scenarioName) {
        this.scenarioName = scenarioName;
    }

    /**
     * @return Returns the parameter map.
     */
    public Map<String,String> getParameterMap() {
        return parameterMap;
    }

    /**
     * @param parameterMap
     *            the parameterMap to set.
     */
    public void setParameterMap(Map<String,String> parameterMap) {
        this.parameterMap = parameterMap;
    }

    /**
     * Parse the parameter string into parameter map
     * @param parameterStr
     * @throws Exception
     */
    @Deprecated
    public void parseParameterMapFromString(String parameterStr) throws Exception {
        // The literal text "null" is treated like an empty string and leaves the map unchanged.
        if (parameterStr == null || parameterStr.isEmpty() || parameterStr.equals("null")) {
            //Do Nothing
        } else {
            // Tokens are read as key, value pairs: "a,1,b,'x,y'" gives a=1 and b=x,y, while an odd
            // count throws before anything is stored.
            List<String> parameterTokens = parseEventTokens(parameterStr);
            if (parameterTokens.size() % 2 != 0) {
                throw new Exception("[" + parameterStr + "] is not parsable!");
            }

            for (int i = 0; i < parameterTokens.size(); i += 2) {
                // Pairs go into the existing map, so keys already present are overwritten.
                setParameter(parameterTokens.get(i), parameterTokens.get(i + 1));
            }
        }
    }

    public String getParameter(String key) {
        return parameterMap.get(key);
    }

    public void setParameter(String key, String value) {
        parameterMap.put(key, value);
    }

    public void setInternal() {
        this.internalFlag = true;
    }

    public boolean isInternal() {
        return internalFlag;
    }

    public void setSynchronous() {
        this.synchronousFlag = true;
        // Built from the actor set at this moment, so set the actor first; with none the id begins
        // with "null-".
        this.correlationId = createCorrelationId(this.actorId);
    }

    public static String createCorrelationId(String actorId) {
        // The actor id, a dash and a signed long, so actor "a7" and the long -5 give "a7--5".
        return  actorId + "-" + random.nextLong();
    }

    public boolean isSynchronous() {
        return synchronousFlag;
    }

    public String getCorrelationId() {
        return this.correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public void setGenerated(boolean isGenerated) {
        this.isGenerated = isGenerated;
    }

    public boolean isGenerated() {
        return isGenerated;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /** {@inheritDoc} */
    @Override
    public void readMarshallable(Bytes bytes) throws IllegalStateException {
        // Fields are read in exactly the order writeMarshallable writes them; a change to one side
        // must be mirrored in the other and in size.
        segmentId = bytes.readShort();
        processedFlag = bytes.readInt();
        // For any other flag value only the first 6 bytes are consumed and the remaining fields
        // keep their prior values, which are null when built through the Bytes constructor.
        if (processedFlag == PROCESSED_EVENT || processedFlag == UNPROCESSED_EVENT) {
            internalFlag = bytes.readBoolean();
            synchronousFlag = bytes.readBoolean();
            isGenerated = bytes.readBoolean();

            if (synchronousFlag) {
                // For synchronous events the correlation id sits before the actor id, matching the
                // conditional write.
                correlationId = bytes.readEnum(String.class);
            }

            actorId = bytes.readEnum(String.class);

            scenarioName = bytes.readEnum(String.class);

            name = bytes.readEnum(String.class);

            eventId = bytes.readEnum(String.class);

            // A fresh map replaces whatever map the event held before.
            parameterMap = new HashMap<>();
            short mapSize = bytes.readShort();
            for (int i = 0; i < mapSize; ++i) {
                parameterMap.put(bytes.readUTFΔ(), bytes.readUTFΔ());
            }
        }

    }
    
    /**
     * Computes the serialized size of this event in bytes
     */
    public int size() throws UnsupportedEncodingException {
        int size = METADATA_END_INDEX; // 2 byte (short) for segment id, 4 bytes (int) for processed flag, 1 byte (boolean) each for internal flag, synchronous flag, isGenerated
        size = size + utfSize(actorId) // actor id length
                + utfSize(scenarioName) //scenario name length
                + utfSize(name); // event name length
                
        // Mirrors the conditional write; the terms are summed in a different order than they are
        // written, but the total is the same.
        if(synchronousFlag) {
            size = size + utfSize(correlationId); // correlation length
        }
        // Two bytes for the short entry count written before the pairs.
        size+=2;// size of map
        for(Map.Entry<String, String> entry : parameterMap.entrySet() ) {
            size = size + utfSize(entry.getKey()) + utfSize(entry.getValue());
        }
        size = size + utfSize(eventId);
        return size;
    }

    /**
     * UTF-8 bytes of the text and its stop-bit length; a null text is the length -1 alone
     */
    private static int utfSize(String text) throws UnsupportedEncodingException {
        int length = text == null ? -1 : text.getBytes("UTF-8").length;
        return Math.max(length, 0) + SerializationUtils.stopBitLength(length);
    }

    @Override
    public void writeMarshallable(Bytes bytes) {

        bytes.writeShort(segmentId);
        bytes.writeInt(processedFlag);
        // Same guard as readMarshallable, so an event with another flag value serializes as its 6
        // byte segment and flag prefix only.
        if (processedFlag == PROCESSED_EVENT || processedFlag == UNPROCESSED_EVENT) {
            bytes.writeBoolean(internalFlag);
            bytes.writeBoolean(synchronousFlag);
            bytes.writeBoolean(isGenerated);

            if (synchronousFlag) {
                bytes.writeEnum(correlationId);
            }

            bytes.writeEnum(actorId);

            bytes.writeEnum(scenarioName);

            bytes.writeEnum(name);

            bytes.writeEnum(eventId);

            // The count goes out as a short, the form readMarshallable reads back with readShort.
            bytes.writeShort((short) parameterMap.size());

            for (Map.Entry<String, String> mapEntry : parameterMap.entrySet()) {
                bytes.writeUTFΔ(mapEntry.getKey());
                bytes.writeUTFΔ(mapEntry.getValue());
            }
        }
    }

    public static void setNodeId(String nodeId) {
        // Affects only events constructed afterwards; ids already built keep the node id they were
        // made with.
        Event.nodeId = nodeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Event event = (Event) o;

        // segmentId and processedFlag are not compared, so events differing only in those are
        // equal.
        if (internalFlag != event.internalFlag) return false;
        if (synchronousFlag != event.synchronousFlag) return false;
        if (isGenerated != event.isGenerated) return false;
        if (correlationId != null ? !correlationId.equals(event.correlationId) : event.correlationId != null)
            return false;
        if (!Objects.equals(actorId, event.actorId)) return false;
        if (!name.equals(event.name)) return false;
        if (!Objects.equals(scenarioName, event.scenarioName)) return false;
        if (!eventId.equals(event.eventId)) return false;
        return parameterMap.equals(event.parameterMap);

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal events give equal hashes.
        int result = (internalFlag ? 1 : 0);
        result = 31 * result + (synchronousFlag ? 1 : 0);
        result = 31 * result + (correlationId != null ? correlationId.hashCode() : 0);
        result = 31 * result + (isGenerated ? 1 : 0);
        result = 31 * result + Objects.hashCode(actorId);
        result = 31 * result + name.hashCode();
        result = 31 * result + Objects.hashCode(scenarioName);
        result = 31 * result + parameterMap.hashCode();
        result = 31 * result + eventId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The first token reads "is", "ia", "s" or "a": "i" when internal, then "s" or "a".
        if (internalFlag) {
            sb.append(INTERNAL);
        }
        if (synchronousFlag) {
            sb.append(SYNCHRONOUS);
        } else {
            sb.append(ASYNCHRONOUS);
        }

        sb.append(PARAM_DELIMITER_CHAR);
        // Actor, scenario and name are appended as they stand; a null one prints as "null".
        sb.append(actorId);

        sb.append(PARAM_DELIMITER_CHAR);
        sb.append(scenarioName);

        sb.append(PARAM_DELIMITER_CHAR);
        sb.append(name);

        for (Map.Entry<String, String> entry : parameterMap.entrySet()) {
            // Parameters the engine adds itself are left out of the text.
            if(EventContextDefinitions.PARAMETERS_ADDED_BY_ENGINE.contains(entry.getKey()))
                continue;

            sb.append(PARAM_DELIMITER_CHAR);
            sb.append(escape(entry.getKey()));

            sb.append(PARAM_DELIMITER_CHAR);
            sb.append(escape(entry.getValue()));
        }

        // Correlation id and event id go last as key, value pairs under reserved keys, so
        // fromString can pick them out of the parameter pairs.
        if (synchronousFlag) {
            sb.append(PARAM_DELIMITER_CHAR);
            sb.append(EventContextDefinitions.CORRELATOR);
            sb.append(PARAM_DELIMITER_CHAR);
            sb.append(correlationId);
        }

        sb.append(PARAM_DELIMITER_CHAR);
        sb.append(EventContextDefinitions.EVENT_ID_STR);

        sb.append(PARAM_DELIMITER_CHAR);
        sb.append(eventId);
        // For actor a1, scenario s, name n and one parameter k=v, an asynchronous event prints
        // a,a1,s,n,k,v, then the event id key, a comma, the id and ~.
        sb.append(EVENT_END_CHAR);

        return sb.toString();
    }

    /**
     * Quotes a token holding the delimiter or the escape char, as parseEventTokens reads it
     */
    private static String escape(String token) {
        // For example a,b becomes 'a,b', while ab and null pass through unchanged.
        return token != null && (token.indexOf(PARAM_DELIMITER_CHAR) >= 0 || token.indexOf(ESCAPE_CHAR) >= 0)
                ? ESCAPE_CHAR + token + ESCAPE_CHAR : token;
    }

    public static Event fromString(String eventStr) throws Exception {
        if (eventStr == null) {
            throw new Exception("Invalid event string");
        }

        // The end char is optional and stripped once before tokenizing; an empty string fails here
        // on charAt.
        if (eventStr.charAt(eventStr.length() - 1) == EVENT_END_CHAR) {
            eventStr = eventStr.substring(0, eventStr.length() - 1);
        }

        List<String> tokens = parseEventTokens(eventStr);

        String firstToken = tokens.get(0);
        boolean internal = (firstToken.charAt(0) == INTERNAL || firstToken.charAt(0) == 'I');
        boolean isSync = (firstToken.charAt(0) == SYNCHRONOUS ||
                (firstToken.charAt(0) == 'p' && firstToken.charAt(1) == SYNCHRONOUS) ||
                (firstToken.charAt(0) == INTERNAL && firstToken.charAt(1) == SYNCHRONOUS));

        // Positions 1 to 3 are fixed; with fewer than four tokens these gets throw.
        String actorId = tokens.get(1);
        String scenarioName = tokens.get(2);
        String eventName = tokens.get(3);

        String correlator = null;
        String eventId = null;

        HashMap<String, String> eventParameters = new HashMap<String, String>();
        // From index 4 tokens are key, value pairs, and the reserved correlator and event id keys
        // are pulled out; an odd trailing key makes tokens.get(i + 1) throw
        // IndexOutOfBoundsException.
        for (int i = 4; i < tokens.size(); i += 2) {
            if(tokens.get(i).equals(EventContextDefinitions.CORRELATOR)) {
                correlator = tokens.get(i+1);
            } else if (tokens.get(i).equals(EventContextDefinitions.EVENT_ID_STR)) {
                eventId = tokens.get(i+1);
            } else {
                eventParameters.put(tokens.get(i), tokens.get(i + 1));
            }
        }

        // The constructor sets a time based id, which is replaced next by the parsed id or, when
        // that is missing or empty, by a random UUID.
        Event event = new Event(eventName, actorId, scenarioName, eventParameters);
        event.setEventId(StringUtils.isNotEmpty(eventId) ? eventId : UUID.randomUUID().toString());
        if (internal) {
            event.setInternal();
        }
        if (isSync) {
            // setSynchronous draws a new correlation id, so it must run before setCorrelationId
            // for a parsed correlator to win.
            event.setSynchronous();
        }
        if (correlator != null) {
            event.setCorrelationId(correlator);
        }

        return event;
    }

    /**
     * Splits a comma delimited event string into tokens; a token may be quoted with the escape char
     * @param eventStr Event String
     * @return
     * @throws Exception
     */
    public static List<String> parseEventTokens(String eventStr) throws Exception {
        StringBuilder sb = new StringBuilder();
        List<String> tokens = new ArrayList<String>();
        State state = State.BEGIN;
        int i = 0;
        char c, cNext;

        int eventStrLen = eventStr.length();
        // A trailing carriage return is ignored; an empty input fails on charAt here.
        if(eventStr.charAt(eventStr.length()-1) == '\r') {
            eventStrLen = eventStrLen-1;
        }
        // escaped is true inside a quoted token; error ends the scan through the END state.
        boolean escaped = false, error = false;

        // Example: 'a,b',c gives the tokens a,b and c, dropping the quotes and keeping the inner
        // comma.
        for (i = 0; i < eventStrLen; ++i) {
            c = eventStr.charAt(i);
            switch(state) {
                case BEGIN:
                    // An opening quote starts a quoted token without storing the quote.
                    if(c == ESCAPE_CHAR) {
                        escaped = true;
                        state = State.READ;
                    } else if (c == PARAM_DELIMITER_CHAR) {
                        if (i == 0) {
                            error = true;
                            state = State.END;
                        } else {
                            tokens.add(sb.toString());
                        }
                    } else {
                        sb.append(c);
                        state = State.READ;
                    }
                    break;
                case READ:
                    // Inside quotes a comma is kept as text; outside quotes it closes the token
                    // and resets the builder.
                    if (c == PARAM_DELIMITER_CHAR) {
                        if (!escaped) {
                            tokens.add(sb.toString());
                            state = State.BEGIN;
                            sb = new StringBuilder();
                        } else {
                            sb.append(c);
                        }
                    } else if (c == ESCAPE_CHAR) {
                        // A quote followed by a comma closes a quoted token and is an error
                        // outside quotes; a quote followed by anything else is kept, so it's stays
                        // it's.
                        if (i + 1 < eventStrLen) {
                            cNext = eventStr.charAt(i + 1);
                            if(cNext == PARAM_DELIMITER_CHAR) {
                                if (escaped) {
                                    escaped = false;
                                } else {
                                    // error
                                    error = true;
                                    state = State.END;
                                }
                            } else {
                                // append char
                                sb.append(c);
                            }
                        } else if (escaped) {
                            // A quote as the very last char closes an open quoted token; outside
                            // quotes it is an error.
                            escaped = false;
                        } else {
                            error = true;
                            state = State.END;
                        }
                    } else {
                        sb.append(c);
                    }
                    break;
                case END:
                    // Pushes i to the end so the loop stops; the char that set END was already
                    // handled in the previous pass.
                    i = eventStrLen;
                    break;
                default:
                    break;
            }
        }
        // The last token has no trailing comma, so it is added here; a quote left open, as in
        // 'a,b, fails the check below.
        tokens.add(sb.toString());
        if(error || escaped) {
            throw new Exception("[" + eventStr + "] is not parsable!");
        }

        return tokens;
    }

    /**
     * BEGIN waits for a new token, READ is inside one, and END stops the scan after an error.
     */
    private enum State { BEGIN, READ, END }
}
