/*
 * Every test builds a record, passes it through roundTrip and compares the copy with the original,
 * through toString or through getters. startNode starts the node once before any test and stopNode
 * closes it after all of them; roundTrip only works while it runs. The records cover aggregation
 * (AggrRecord, TimeWindowRecord), per-actor state (ScenarioRecord, ConstraintRecord,
 * CheckpointRecord, GlobalVariableRecord, FutureEvent) and the enrichment caches.
 */
package com.bellatix.model.engine;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bellatix.model.CacheEnrichmentDefinition;
import com.bellatix.model.FutureEvent;
import com.bellatix.model.TimeUnit;
import com.bellatix.model.designer.EventParamTimeWindowDefinition;

import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.ignite.Ignite;
import org.apache.ignite.Ignition;
import org.apache.ignite.binary.BinaryObject;
import org.apache.ignite.configuration.IgniteConfiguration;
import org.apache.ignite.spi.communication.tcp.TcpCommunicationSpi;
import org.apache.ignite.spi.discovery.tcp.TcpDiscoverySpi;
import org.apache.ignite.spi.discovery.tcp.ipfinder.vm.TcpDiscoveryVmIpFinder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Writes each record to Ignite's binary form and reads it back, through one node on 127.0.0.1.
 */
class IgniteBinaryTest {

    /**
     * Shared by every test; it stays null until startNode runs.
     */
    static Ignite ignite;

    @BeforeAll
    static void startNode() throws Exception {
        // Turns off Ignite's update check; it is set before Ignition.start so the node sees it.
        System.setProperty("IGNITE_UPDATE_NOTIFIER", "false");
        // A static address list on loopback ports 47500 to 47509, so discovery looks for peers
        // only on this host.
        TcpDiscoveryVmIpFinder ipFinder = new TcpDiscoveryVmIpFinder();
        ipFinder.setAddresses(Collections.singletonList("127.0.0.1:47500..47509"));
        // A fresh temporary work directory each run keeps files from earlier runs away from this
        // node.
        ignite = Ignition.start(new IgniteConfiguration()
                .setIgniteInstanceName("binary-test")
                .setLocalHost("127.0.0.1")
                .setWorkDirectory(Files.createTempDirectory("ignite").toString())
                .setDiscoverySpi(new TcpDiscoverySpi().setIpFinder(ipFinder))
                .setCommunicationSpi(new TcpCommunicationSpi()));
    }

    @AfterAll
    static void stopNode() {
        ignite.close();
    }

    static <T> T roundTrip(T record) {
        // deserialize rebuilds an object of the record's class from the binary form, so the
        // comparisons check that each field survives the conversion.
        BinaryObject binary = ignite.binary().toBinary(record);
        return binary.deserialize();
    }

    @Test
    void aggregationRecordsRoundTrip() {
        AggrRecord aggr = new AggrRecord("welcome", "topup", "amount", "actor-1", 70, 3, 5, 40);
        AggrRecord aggrRead = roundTrip(aggr);
        assertEquals(aggr.toString(), aggrRead.toString());
        assertEquals("welcome/topup/amount", aggrRead.getScenario() + "/" + aggrRead.getEvent() + "/" + aggrRead.getParam());

        TimeWindowRecord window = new TimeWindowRecord("actor-1", false);
        window.aggregate(9, null, new EventParamTimeWindowDefinition(1, TimeUnit.Hour));
        // Marked before the trip so the last check shows whether the in-database flag is carried
        // over.
        window.setInDb();
        TimeWindowRecord windowRead = roundTrip(window);
        assertEquals("actor-1", windowRead.getActorId());
        assertArrayEquals(window.getSumList(), windowRead.getSumList());
        assertArrayEquals(window.getCountList(), windowRead.getCountList());
        assertArrayEquals(window.getMinList(), windowRead.getMinList());
        assertArrayEquals(window.getMaxList(), windowRead.getMaxList());
        assertEquals(window.getLastTimeWindowIndex(), windowRead.getLastTimeWindowIndex());
        assertEquals(window.getNumValidIndexes(), windowRead.getNumValidIndexes());
        assertEquals(true, windowRead.isInDb());
    }

    @Test
    void actorRecordsRoundTrip() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("tier", "gold");
        // A LinkedHashMap keeps the parameter order. The expected toString lists the additional
        // parameters after scenario, actorId and state.
        ScenarioRecord scenario = roundTrip(new ScenarioRecord("welcome", "actor-1", "Offered", false, params));
        assertEquals("[scenario -> welcome, actorId -> actor-1, state -> Offered, tier -> gold]", scenario.toString());
        assertEquals(params, scenario.getAdditionalParams());

        // Usage is a short, hence the cast.
        ConstraintRecord constraint = roundTrip(new ConstraintRecord("actor-1", (short) 3, "sms", "daily"));
        assertEquals(3, constraint.getUsage());
        assertEquals("actor-1 sms daily", constraint.getActorId() + " " + constraint.getActionName() + " " + constraint.getConstraintName());

        CheckpointRecord checkpoint = new CheckpointRecord("actor-1", "paid", true);
        assertEquals(checkpoint.toString(), roundTrip(checkpoint).toString());

        GlobalVariableRecord variables = new GlobalVariableRecord("actor-1", null, true);
        variables.addVariable("lang", "tr");
        assertEquals(variables.toString(), roundTrip(variables).toString());

        // The comma-separated parameter string and the timestamp must come back unchanged for the
        // two toString values to match.
        FutureEvent future = new FutureEvent("actor-1", "welcome", "reminder", "a,b", 1700000000000L);
        assertEquals(future.toString(), roundTrip(future).toString());
    }

    @Test
    void enrichmentRecordsRoundTrip() {
        CachedEnrichmentData data = new CachedEnrichmentData();
        data.put("id", "gold");
        data.put("limit", 500L);
        // The definition's property names decide the result: tier is expected as gold, and the
        // Long limit as the string "500".
        CacheEnrichmentDefinition definition = new CacheEnrichmentDefinition();
        definition.setPropertyNames(new String[] {"id", "tier", "limit"});
        Map<String, String> enrichments = roundTrip(data).getCachedEnrichments(definition);
        assertEquals("gold", enrichments.get("tier"));
        assertEquals("500", enrichments.get("limit"));

        CacheableDynamicEnrichmentMap map = new CacheableDynamicEnrichmentMap();
        // Both the value and the expiration timestamp must survive. The last check expects the
        // entry to be unexpired, so the timestamp has to lie ahead of the clock.
        map.put("tier", "gold", 4102444800000L);
        CacheableDynamicEnrichmentMap mapRead = roundTrip(map);
        assertEquals("gold", mapRead.get("tier").getValue());
        assertEquals(4102444800000L, mapRead.get("tier").getExpirationTimestamp());
        assertEquals(Collections.singletonMap("tier", "gold"), mapRead.getUnexpiredDynamicEnrichments());
    }
}
