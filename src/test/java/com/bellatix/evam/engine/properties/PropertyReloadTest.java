/*
 * Checks that PropertyBuilder.reload re-reads the file named by the evam.configuration.file system
 * property at most once per second. It checks that only some topology properties take the new
 * values, and that a reload after loadProperties leaves values as they were. Every step reads and
 * changes PropertyBuilder's static state, so the steps must run in this order.
 */
package com.bellatix.evam.engine.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * Runs in its own JVM (surefire reuseForks=false), since PropertyBuilder keeps static state.
 */
class PropertyReloadTest {

    @Test
    void reloadRefreshesReloadablePropertiesUntilCustomPropertiesAreSet() throws Exception {
        Path file = Files.createTempFile("evam", ".properties");
        Files.write(file, "topology.discovery.timeout=2500\ntopology.minimum.engine=3\n".getBytes());
        // Must be set before TopologyProperties is first read, because that first read loads the
        // values from this file.
        System.setProperty("evam.configuration.file", file.toString());

        assertEquals(2500, TopologyProperties.clusterDiscoveryTimeout.get());
        assertEquals(3, TopologyProperties.clusterMinEngines.get());

        // within a second of the last load the file is not read again and nothing changes
        PropertyBuilder.reload();
        assertEquals(2500, TopologyProperties.clusterDiscoveryTimeout.get());

        Files.write(file, "topology.discovery.timeout=4000\ntopology.minimum.engine=9\n".getBytes());
        // Waits just past the one-second window so the next reload reads the rewritten file.
        Thread.sleep(1100);
        PropertyBuilder.reload();
        assertEquals(4000, TopologyProperties.clusterDiscoveryTimeout.get());
        // The minimum engine count stays 3 even though the file now says 9, so this property is
        // not refreshed by reload.
        assertEquals(3, TopologyProperties.clusterMinEngines.get());

        Properties custom = new Properties();
        custom.setProperty("topology.discovery.timeout", "7000");
        // Loads custom properties, after which reload is expected to stop changing values.
        PropertyBuilder.loadProperties(custom);
        Thread.sleep(1100);
        PropertyBuilder.reload();
        // The value stays 4000: neither the custom 7000 nor a fresh read of the file reaches it.
        assertEquals(4000, TopologyProperties.clusterDiscoveryTimeout.get());
    }
}
