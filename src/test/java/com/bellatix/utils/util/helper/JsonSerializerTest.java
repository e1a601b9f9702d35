/*
 * Checks that JsonSerializer turns designer model objects and event responses into JSON and back,
 * and that the response factory methods set each response's status. The first test serializes a
 * nested action definition and reads it back, and the second checks the response fields and the
 * exact JSON text of an error response.
 */
package com.bellatix.utils.util.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bellatix.model.designer.ActionDefinition;
import com.bellatix.model.designer.ActionParamDefinition;
import com.bellatix.model.designer.ActionParamOption;
import com.lanranex.utils.model.action.ErrorResponse;
import com.lanranex.utils.model.action.EventResponse;
import com.lanranex.utils.model.action.SuccessResponse;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class JsonSerializerTest {

    @Test
    void modelObjectRoundTripsThroughJson() {
        ActionParamDefinition param = new ActionParamDefinition("channel", "Channel", "sms",
                new ArrayList<>(Arrays.asList(new ActionParamOption("sms", "Text message"))));
        ActionDefinition action = new ActionDefinition(new ArrayList<>(Arrays.asList(param)), "notify", "NOTIFY",
                "com.example.Notify", "Notify", "in", "1", "tmpl");
        JsonSerializer<ActionDefinition> serializer = new JsonSerializer<>();

        // Serializing and parsing in one step makes the assertions below cover both directions,
        // and whole-object equality rests on ActionDefinition's equals.
        ActionDefinition read = serializer.fromJson(serializer.toJson(action), ActionDefinition.class);

        assertEquals(action, read);
        // The description sits three levels down (action, param, option), so this shows that
        // nested lists survive the round trip.
        assertEquals("Text message", read.getParams().get(0).getParamOptions().get(0).getOptionDescription());
        // Empty input gives null, not an exception.
        assertNull(serializer.fromJson("", ActionDefinition.class));
    }

    @Test
    void responsesCarryTheirStatus() {
        SuccessResponse success = EventResponse.getSuccesResponse(42);
        assertEquals(EventResponse.SUCCESS, success.getStatus());
        assertEquals(42, success.getData());

        ErrorResponse error = EventResponse.getErrorResponse("no such actor");
        assertEquals("error", error.getStatus());
        assertEquals("no such actor", error.getMessage());

        JsonSerializer<ErrorResponse> serializer = new JsonSerializer<>();
        // The exact text fixes both the key order and the absence of any other field, so a new
        // field in ErrorResponse would break this.
        assertEquals("{\"message\":\"no such actor\",\"status\":\"error\"}", serializer.toJson(error));
    }
}
