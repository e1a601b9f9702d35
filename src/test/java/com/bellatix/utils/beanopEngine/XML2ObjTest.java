/*
 * Checks that beans written to XML by XML2Obj.xmlWrite read back equal. roundTrip goes through an
 * in-memory buffer, while the engine test writes a temporary file and reads it with file2Object.
 * The cases grow from flat string beans to nested lists of parameters and options, enum fields, a
 * nested time window, and float, long and Date properties. They end with failure handling:
 * malformed XML, and a bean that refers to itself.
 */
package com.bellatix.utils.beanopEngine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bellatix.model.DataType;
import com.bellatix.model.Offer;
import com.bellatix.model.TimeUnit;
import com.bellatix.model.designer.ActionDefinition;
import com.bellatix.model.designer.ActionDefinitionList;
import com.bellatix.model.designer.ActionParamDefinition;
import com.bellatix.model.designer.ActionParamOption;
import com.bellatix.model.designer.AggregationType;
import com.bellatix.model.designer.EngineDefinition;
import com.bellatix.model.designer.EngineDefinitionList;
import com.bellatix.model.designer.EventDefinition;
import com.bellatix.model.designer.EventParamDefinition;
import com.bellatix.model.designer.EventParamTimeWindowDefinition;
import com.lanranex.utils.model.scenario.ScenarioType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.jupiter.api.Test;

class XML2ObjTest {

    /**
     * Reads back as the argument's own class, so callers can cast the result and compare it with
     * equals.
     */
    static Object roundTrip(Object o) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XML2Obj.xmlWrite(o, out);
        return XML2Obj.xmlRead(o.getClass(), new ByteArrayInputStream(out.toByteArray()));
    }

    @Test
    void engineDefinitionsRoundTripThroughAFile() throws Exception {
        EngineDefinitionList engines = new EngineDefinitionList();
        // Two engines with seven distinct strings each, so a swapped field or a dropped entry
        // shows in the comparison.
        engines.addEngines(new EngineDefinition("e1", "first", "org.postgresql.Driver", "jdbc:postgresql://h/db", "u1", "enc1", "public"));
        engines.addEngines(new EngineDefinition("e2", "second", "oracle.jdbc.driver.OracleDriver", "jdbc:oracle:thin:@h:1521:x", "u2", "enc2", "U2"));
        File file = File.createTempFile("engines", ".xml");
        try (OutputStream out = new FileOutputStream(file)) {
            XML2Obj.xmlWrite(engines, out);
        }

        // file2Object is given an empty list to fill, and the result is cast back to that type.
        EngineDefinitionList read = (EngineDefinitionList) XML2Obj.file2Object(file, new EngineDefinitionList());

        assertEquals(2, read.getEngines().size());
        for (int i = 0; i < 2; i++) {
            EngineDefinition a = engines.getEngines().get(i);
            EngineDefinition b = read.getEngines().get(i);
            // Comparing all seven getters as one list reports every differing field in a single
            // failure.
            assertEquals(Arrays.asList(a.getName(), a.getDescription(), a.getDriver(), a.getUrl(), a.getUser(), a.getEncryptedPassword(), a.getSchema()),
                    Arrays.asList(b.getName(), b.getDescription(), b.getDriver(), b.getUrl(), b.getUser(), b.getEncryptedPassword(), b.getSchema()));
        }
    }

    @Test
    void actionsWithParametersAndOptionsRoundTrip() throws Exception {
        // Copied into ArrayList, the list type that getParamOptions returns.
        ArrayList<ActionParamOption> options = new ArrayList<>(Arrays.asList(new ActionParamOption("sms", "Text message"),
                new ActionParamOption("mail", "E-mail")));
        ArrayList<ActionParamDefinition> params = new ArrayList<>(Arrays.asList(
                new ActionParamDefinition("channel", "Channel", "sms", options), new ActionParamDefinition("text", "Text", "hi")));
        ActionDefinitionList actions = new ActionDefinitionList();
        actions.addAction(new ActionDefinition(params, "notify", "NOTIFY", "com.example.Notify", "Notify", "in", "1", "Notify tmpl"));
        // The second action has null parameters and empty strings, so equality also covers null
        // and empty values after the trip.
        actions.addAction(new ActionDefinition(null, "log", "LOG", "com.example.Log", "Log", "", "0", ""));

        ActionDefinitionList read = (ActionDefinitionList) roundTrip(actions);

        assertEquals(actions, read);
        // The nested options are checked by value as well, not only through the lists' equals.
        ArrayList<ActionParamOption> readOptions = read.getActions().get(0).getParams().get(0).getParamOptions();
        assertEquals(2, readOptions.size());
        assertEquals("mail", readOptions.get(1).getOptionValue());
        assertEquals("E-mail", readOptions.get(1).getOptionDescription());
    }

    @Test
    void eventParametersKeepTheirEnumsAndTimeWindow() throws Exception {
        // One parameter has Auto aggregation and a three-day window, the other None and a null
        // window. Both enum values and a missing window must therefore be written and read.
        ArrayList<EventParamDefinition> params = new ArrayList<>(Arrays.asList(
                new EventParamDefinition("amount", DataType.Numeric, "Amount", false, AggregationType.Auto, true,
                        new EventParamTimeWindowDefinition(3, TimeUnit.Day)),
                new EventParamDefinition("channel", DataType.String, "Channel", false, AggregationType.None, false, null)));
        EventDefinition event = new EventDefinition("topup", "Top-up", "billing", "epl", "efl", params);

        EventDefinition read = (EventDefinition) roundTrip(event);

        assertEquals(event, read);
        // The enums are checked directly, apart from equals.
        assertEquals(TimeUnit.Day, read.getParams().get(0).getTimeWindowDefinition().getTimeWindowUnit());
        assertEquals(AggregationType.Auto, read.getParams().get(0).getAggregationType());
    }

    @Test
    void offerAndDatesRoundTrip() throws Exception {
        // Covers properties of several types: an enum, a float, a Long and strings.
        Offer offer = new Offer();
        offer.setOfferName("welcome");
        offer.setScenarioType(ScenarioType.TemplateInstance);
        offer.setPrecedence(2.5f);
        offer.setMonitoringDataTtl(3600L);
        offer.setBlacklist("Y");
        assertEquals(offer, roundTrip(offer));

        Stamp stamp = new Stamp();
        // A non-zero millisecond part checks that the XML form keeps the full precision of the
        // Date.
        stamp.setWhen(new Date(1700000000123L));
        assertEquals(stamp.getWhen(), ((Stamp) roundTrip(stamp)).getWhen());
    }

    /** A bean that refers to itself, which betwixt refuses to write part way (no IDs). */
    public static class Cyclic {
        /**
         * The bean's only property is the bean itself.
         */
        public Cyclic getSelf() {
            return this;
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    void brokenXmlAndBrokenBeans() throws Exception {
        Offer given = new Offer();
        // The deprecated overload takes an instance, and on malformed XML the test expects that
        // same instance back. file2Object on the same content is expected to throw.
        assertSame(given, XML2Obj.xmlRead(given, new ByteArrayInputStream("<broken".getBytes())));
        File file = File.createTempFile("broken", ".xml");
        Files.write(file.toPath(), "<broken".getBytes());
        assertThrows(Exception.class, () -> XML2Obj.file2Object(file, given));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writing the self-referring bean is expected to leave the stream empty rather than
        // holding partial XML.
        XML2Obj.xmlWrite(new Cyclic(), out);
        assertEquals(0, out.size());
    }
}
