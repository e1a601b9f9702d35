/*
 * Checks that HashUtils maps actor ids to segments within the configured count, spreads them over
 * all segments and gives the same answer on every call, and that an Event takes its segment id
 * from the same function.
 */
package com.lanranex.utils.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanranex.utils.model.domain.Event;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Runs in its own JVM (surefire reuseForks=false), with topology.segment.count=8 in the file.
 */
class HashUtilsTest {

    @Test
    void actorsMapToStableSegmentsOfTheConfiguredCount() throws Exception {
        Path file = Files.createTempFile("evam", ".properties");
        Files.write(file, "topology.segment.count=8\n".getBytes());
        // The property is set before the first getSegmentIdForActor call, so the lookup sees the
        // count of 8 from the file.
        System.setProperty("evam.configuration.file", file.toString());

        Set<Short> segments = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            short segment = HashUtils.getSegmentIdForActor("actor-" + i);
            assertTrue(segment >= 0 && segment < 8, "segment " + segment);
            assertEquals(segment, HashUtils.getSegmentIdForActor("actor-" + i));
            segments.add(segment);
        }
        // Here 200 ids hit each of the 8 segments at least once.
        assertEquals(8, segments.size());

        // An Event for actor-7 gets the same segment as the direct lookup.
        assertEquals(HashUtils.getSegmentIdForActor("actor-7"), new Event("login", "actor-7", "welcome").getSegmentId());
    }
}
