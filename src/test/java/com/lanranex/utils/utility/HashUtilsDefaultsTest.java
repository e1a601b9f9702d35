/*
 * Checks that, without a configuration file, topology properties take their defaults and actor ids
 * hash into the default number of segments.
 */
package com.lanranex.utils.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatix.evam.engine.properties.PropertyDefinitions;
import com.bellatix.evam.engine.properties.TopologyProperties;

import org.junit.jupiter.api.Test;

/**
 * No -Devam.configuration.file: every property takes its default. Runs in its own JVM (surefire
 * reuseForks=false).
 */
class HashUtilsDefaultsTest {

    @Test
    void withoutAConfigurationFileTheDefaultSegmentCountApplies() {
        // The checks below mean something only when no file is configured, so this fails first
        // otherwise.
        assertNull(System.getProperty("evam.configuration.file"));

        assertEquals(1000, TopologyProperties.clusterDiscoveryTimeout.get());
        assertEquals("127.0.0.1", TopologyProperties.clientPublicIp.get());
        assertEquals(PropertyDefinitions.DEFAULT_TOPOLOGY_SEGMENT_COUNT, TopologyProperties.numberOfSegments.get());
        // Each of 500 sample ids must land from 0 up to, but not including, the default count.
        for (int i = 0; i < 500; i++) {
            short segment = HashUtils.getSegmentIdForActor("actor-" + i);
            assertTrue(segment >= 0 && segment < PropertyDefinitions.DEFAULT_TOPOLOGY_SEGMENT_COUNT, "segment " + segment);
        }
    }
}
