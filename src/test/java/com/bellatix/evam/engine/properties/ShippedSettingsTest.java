/*
 * Loads the shipped conf/evam.properties and checks that the repository, topology and engine
 * property classes pick up its values. It also checks that the port ends up as a system property
 * once they have loaded.
 */
package com.bellatix.evam.engine.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bellatix.utils.util.property.FileDefinitions;
import com.lanranex.utils.model.discovery.NodeRole;

import org.junit.jupiter.api.Test;

/**
 * The settings that ship in conf/evam.properties; runs in its own JVM (surefire reuseForks=false).
 */
class ShippedSettingsTest {

    @Test
    void propertyClassesLoadFromConfEvamProperties() {
        // Set before any property class is touched, since their first use reads the file at this
        // path.
        System.setProperty("evam.configuration.file", "conf/evam.properties");

        assertEquals("org.postgresql.Driver", RepositoryProperties.repoDriver.get());
        assertEquals("jdbc:postgresql://localhost:5432/test", RepositoryProperties.repoUrl.get());
        assertEquals("postgres", RepositoryProperties.repoUser.get());
        assertEquals("postgres", RepositoryProperties.repoPass.get());

        assertEquals(NodeRole.LISTENER, TopologyProperties.role.get());
        // The shipped file is expected to leave the segment count at the PropertyDefinitions
        // default.
        assertEquals(PropertyDefinitions.DEFAULT_TOPOLOGY_SEGMENT_COUNT, TopologyProperties.numberOfSegments.get());
        // The port is read back from System properties rather than from a property class, so
        // loading is expected to publish it there.
        assertEquals("4323", System.getProperty("evam.port"));

        assertEquals(10, EngineProperties.timeWindowBucketCount.get());
        assertEquals(FileDefinitions.DEFAULT_DATA_FOLDER, EngineProperties.cacheDataFolder.get());
    }
}
