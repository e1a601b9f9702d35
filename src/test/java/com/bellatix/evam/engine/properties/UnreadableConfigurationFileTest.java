package com.bellatix.evam.engine.properties;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * Runs in its own JVM (surefire reuseForks=false), since a class fails to initialize only once.
 */
class UnreadableConfigurationFileTest {

    @Test
    void unreadableFileStopsInitialization() {
        System.setProperty("evam.configuration.file", "no/such/evam.properties");

        // A missing file makes the static initializer throw on first access. Later accesses in the
        // same JVM would get NoClassDefFoundError instead.
        assertThrows(ExceptionInInitializerError.class, () -> TopologyProperties.role.get());
    }
}
