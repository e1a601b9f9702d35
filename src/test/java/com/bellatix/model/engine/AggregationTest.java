/*
 * Checks the aggregation records against hand-computed numbers. configure runs once before any
 * test and points the configuration property at a temporary file with four buckets, so every
 * window below splits into quarters. AggrRecord is checked for running totals and reset.
 * TimeWindowRecord is checked for bucket placement, for its comma-separated form and the rebuild
 * from it, and for buckets shifting with real time. CacheableDynamicEnrichmentMap is checked for
 * dropping expired entries.
 */
package com.bellatix.model.engine;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bellatix.model.TimeUnit;
import com.bellatix.model.designer.EventParamTimeWindowDefinition;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs in its own JVM (surefire reuseForks=false), with timeWindow.bucket.count=4 in the file.
 */
class AggregationTest {

    static final EventParamTimeWindowDefinition HOUR = new EventParamTimeWindowDefinition(1, TimeUnit.Hour);
    /**
     * Width of one bucket of HOUR: 3,600,000 ms / 4 = 900,000 ms. The 4 must match the count
     * written in configure.
     */
    static final long BUCKET = 60 * 60 * 1000 / 4;

    @BeforeAll
    static void configure() throws Exception {
        Path file = Files.createTempFile("evam", ".properties");
        Files.write(file, "timeWindow.bucket.count=4\n".getBytes());
        // Set before any record is built, since the four-bucket expectations in every test depend
        // on it.
        System.setProperty("evam.configuration.file", file.toString());
    }

    @Test
    void aggrRecordAggregatesAndResets() {
        // The constructor's value counts as the first sample: sum 10 + 4 + 25 = 39 over 3 samples,
        // so the average is 13.0.
        AggrRecord record = new AggrRecord("welcome", "topup", "amount", "actor-1", 10);
        record.aggregate(4);
        record.aggregate(25);
        assertEquals(39, record.getSum());
        assertEquals(3, record.getCount());
        assertEquals(4, record.getMin());
        assertEquals(25, record.getMax());
        assertEquals(13.0, record.getAverage());

        // After reset, an average over no samples is expected as 0.0. Max must restart below any
        // value: if it stayed at 25, the lone -3 would not become the maximum.
        record.reset();
        assertEquals(0.0, record.getAverage());
        record.aggregate(-3);
        assertEquals(-3, record.getMin());
        assertEquals(-3, record.getMax());
    }

    @Test
    void eventsLandInTheirBuckets() {
        TimeWindowRecord record = new TimeWindowRecord("actor-1", false);
        long now = System.currentTimeMillis();
        // A null timestamp lands in the newest bucket, index 3, and two buckets back lands at
        // index 1.
        record.aggregate(5, null, HOUR);
        record.aggregate(7, now - 2 * BUCKET, HOUR);
        // Five buckets back lies outside the four-bucket hour and one bucket ahead lies in the
        // future, so neither is counted and the totals see only 5 and 7.
        record.aggregate(100, now - 5 * BUCKET, HOUR);
        record.aggregate(1000, now + BUCKET, HOUR);

        assertArrayEquals(new long[] {0, 7, 0, 5}, record.getSumList());
        assertEquals(12, record.getSum());
        assertEquals(2, record.getCount());
        assertEquals(5, record.getMin());
        assertEquals(7, record.getMax());
        assertEquals(6.0, record.getAverage());
        assertEquals("0,7,0,5", record.getSumListAsString());
        assertEquals("0,1,0,1", record.getCountListAsString());
        // Empty buckets keep Long.MAX_VALUE as min and Long.MIN_VALUE as max, and the totals above
        // skip them.
        assertEquals(Long.MAX_VALUE + ",7," + Long.MAX_VALUE + ",5", record.getMinListAsString());
        assertEquals(Long.MIN_VALUE + ",7," + Long.MIN_VALUE + ",5", record.getMaxListAsString());

        TimeWindowRecord loaded = new TimeWindowRecord("actor-1", record.getSumListAsString(), record.getCountListAsString(),
                record.getMinListAsString(), "1,2", record.getLastTimeWindowIndex(), record.getNumValidIndexes(), true);
        assertArrayEquals(record.getSumList(), loaded.getSumList());
        assertArrayEquals(record.getMinList(), loaded.getMinList());
        // the max list had the wrong length and falls back to its default
        assertArrayEquals(new long[] {Long.MIN_VALUE, Long.MIN_VALUE, Long.MIN_VALUE, Long.MIN_VALUE}, loaded.getMaxList());
        // absent lists fall back to their defaults too
        loaded = new TimeWindowRecord("actor-1", null, null, null, null, 0, 1, true);
        assertArrayEquals(new long[4], loaded.getSumList());
        assertArrayEquals(new long[] {Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE}, loaded.getMinList());
    }

    @Test
    void bucketsShiftAsTimePasses() throws Exception {
        // one second in four buckets of 250 ms
        EventParamTimeWindowDefinition second = new EventParamTimeWindowDefinition(1, TimeUnit.Second);
        TimeWindowRecord record = new TimeWindowRecord("actor-1", false);
        record.aggregate(5, null, second);

        // 300 ms moves the first value one or two buckets back, depending on where in its bucket
        // it fell, hence the check on sums[1] + sums[2].
        Thread.sleep(300);
        record.aggregate(7, null, second);
        long[] sums = record.getSumList();
        assertEquals(7, sums[3]);
        assertEquals(5, sums[1] + sums[2]);
        assertEquals(12, record.getSum());

        // 1100 ms outlasts the whole 1000 ms window, so every earlier bucket has expired and only
        // the new value remains.
        Thread.sleep(1100);
        record.aggregate(1, null, second);
        assertEquals(1, record.getSum());
        assertEquals(4, record.getNumValidIndexes());
    }

    @Test
    void dynamicEnrichmentMapKeepsUnexpiredEntries() {
        CacheableDynamicEnrichmentMap map = new CacheableDynamicEnrichmentMap();
        long now = System.currentTimeMillis();
        // Numbers come back as strings ("7"), and the entry that expired a millisecond ago is left
        // out.
        map.put("tier", "gold", now + 60000);
        map.put("score", 7L, now + 60000);
        map.put("old", "x", now - 1);

        assertEquals(2, map.getUnexpiredDynamicEnrichments().size());
        assertEquals("gold", map.getUnexpiredDynamicEnrichments().get("tier"));
        assertEquals("7", map.getUnexpiredDynamicEnrichments().get("score"));
    }
}
