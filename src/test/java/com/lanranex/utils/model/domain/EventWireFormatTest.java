/*
 * Checks Event's two wire forms and those of FutureEvent and SynchronousEventResponse. The text
 * form is one comma-separated line: a flag token, then the actor id, scenario name and event name,
 * then parameter key and value pairs, with the event id as the last pair and a closing "~".
 * parseEventTokens splits such a line and honours single quotes. The binary form is written by
 * writeMarshallable and read back by a constructor or by readMarshallable, and size() must equal
 * the bytes written.
 */
package com.lanranex.utils.model.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatix.model.FutureEvent;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.openhft.lang.io.ByteBufferBytes;

import org.junit.jupiter.api.Test;

class EventWireFormatTest {

    /**
     * A fixed id makes the expected tail of the text form predictable.
     */
    static Event event() {
        Map<String, String> params = new HashMap<>();
        params.put("amount", "42");
        params.put("channel", "sms");
        Event event = new Event("topup", "actor-1", "welcome", params);
        event.setEventId("1700000000000-main-node1");
        return event;
    }

    @Test
    void textFormRoundTrips() throws Exception {
        Event event = event();
        event.setInternal();
        // A parameter named actorId is left out of the text, so the actor id travels only in its
        // own field.
        event.setParameter("actorId", "added by the engine");
        String text = event.toString();
        // Here the flag token is "ia" for an internal event; below, "s" marks a synchronous event
        // and "a" a plain one.
        assertTrue(text.startsWith("ia,actor-1,welcome,topup,"), text);
        assertTrue(text.endsWith(",_eventId,1700000000000-main-node1~"), text);
        assertFalse(text.contains("added by the engine"), text);

        Event read = Event.fromString(text);
        assertEquals("topup", read.getName());
        assertEquals("actor-1", read.getActorId());
        assertEquals("welcome", read.getScenarioName());
        assertEquals("1700000000000-main-node1", read.getEventId());
        assertEquals("42", read.getParameter("amount"));
        assertEquals("sms", read.getParameter("channel"));
        assertTrue(read.isInternal());
        assertFalse(read.isSynchronous());
        // The segment id isn't written in the text, yet the parsed event gets the same one.
        assertEquals(event.getSegmentId(), read.getSegmentId());

        Event sync = Event.fromString("s,actor-2,welcome,login,_correlationId,corr-9,_eventId,e1~");
        assertTrue(sync.isSynchronous());
        assertFalse(sync.isInternal());
        assertEquals("corr-9", sync.getCorrelationId());
        // The correlation id survives a write and a second parse.
        assertEquals("corr-9", Event.fromString(sync.toString()).getCorrelationId());

        // A value holding a comma and a key holding an apostrophe must still round-trip, so the
        // writer has to quote where needed.
        event.setParameter("note", "a, b");
        event.setParameter("it's", "x");
        read = Event.fromString(event.toString());
        assertEquals("a, b", read.getParameter("note"));
        assertEquals("x", read.getParameter("it's"));
        assertEquals("42", read.getParameter("amount"));
        // With no _eventId pair the parser fills in a non-empty id.
        assertTrue(Event.fromString("a,actor-3,welcome,login").getEventId().length() > 0);
    }

    @Test
    void tokensMayBeQuoted() throws Exception {
        // A token wrapped in single quotes may hold commas and loses its quotes, while an
        // apostrophe inside an unquoted token is kept as text.
        assertEquals(Arrays.asList("a", "x,y", "it's", "z"), Event.parseEventTokens("a,'x,y',it's,z"));
        assertEquals(Arrays.asList("a", "x,y"), Event.parseEventTokens("a,'x,y'"));
        // A leading empty token, an unclosed quote and null input all throw.
        assertThrows(Exception.class, () -> Event.parseEventTokens(",a,b"));
        assertThrows(Exception.class, () -> Event.parseEventTokens("a,'x,y"));
        assertThrows(Exception.class, () -> Event.fromString(null));
    }

    @Test
    void binaryFormRoundTripsAndSizeCountsItsBytes() throws Exception {
        // The four cases are: 0 the full sample event, 1 the same made synchronous, 2 an event
        // with only a name, and 3 one with a non-ASCII actor id and parameter, where byte and
        // character counts can differ.
        for (int kind = 0; kind < 4; kind++) {
            Event event = kind == 2 ? new Event("login") : event();
            if (kind == 1) {
                event.setSynchronous();
            } else if (kind == 3) {
                event.setActorId("müşteri-1");
                event.setParameter("şehir", "İzmir");
            }
            event.setGenerated(true);
            ByteBuffer buffer = ByteBuffer.allocate(1024);
            event.writeMarshallable(new ByteBufferBytes(buffer));

            // The buffer's position after writing is the number of bytes written, and size() must
            // predict it exactly.
            assertEquals(event.size(), buffer.position());
            Event read = new Event(new ByteBufferBytes(buffer));
            assertEquals(event, read);
            assertEquals(event.getSegmentId(), read.getSegmentId());
        }
    }

    @Test
    void futureEventsAndSynchronousResponsesRoundTrip() {
        FutureEvent future = new FutureEvent("actor-1", "welcome", "reminder", "a,b", 1700000000000L);
        ByteBuffer buffer = ByteBuffer.allocate(512);
        future.writeMarshallable(new ByteBufferBytes(buffer));
        // The two events are compared through toString, and the second one shows that null
        // parameters also survive.
        assertEquals(future.toString(), new FutureEvent(new ByteBufferBytes(buffer)).toString());
        FutureEvent withoutParams = new FutureEvent("actor-1", "welcome", "reminder", null, 5L);
        buffer = ByteBuffer.allocate(512);
        withoutParams.writeMarshallable(new ByteBufferBytes(buffer));
        assertEquals(withoutParams.toString(), new FutureEvent(new ByteBufferBytes(buffer)).toString());

        SynchronousEventResponse response = new SynchronousEventResponse("corr-1");
        response.addResponse("ok");
        response.addResponse("çok iyi");
        buffer = ByteBuffer.allocate(512);
        response.writeMarshallable(new ByteBufferBytes(buffer));
        // flip sets the limit to the end of what was written and the position back to zero, so
        // reading starts at the first written byte.
        buffer.flip();
        SynchronousEventResponse read = new SynchronousEventResponse();
        read.readMarshallable(new ByteBufferBytes(buffer));
        assertEquals("corr-1", read.getCorrelationId());
        assertEquals(Arrays.asList("ok", "çok iyi"), read.getResponses());
        // toString lists each response with its index, in the order the responses were added.
        assertEquals("CorrelationId [corr-1], response [0]:[ok], response [1]:[çok iyi]", read.toString());
    }
}
