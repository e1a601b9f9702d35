/*
 * Checks that CacheDefinitions builds cache names and keys in fixed formats and parses them back.
 * Also checks that ChannelIdDefinitions fills a channel-id map without id clashes. Most assertions
 * pin an exact string, so changing a prefix or the "~" separator in CacheDefinitions makes them
 * fail.
 */
package com.bellatix.evam.engine.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatix.evam.event.context.EventContextDefinitions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class CacheDefinitionsTest {

    @Test
    void namesAreBuiltAndParsedBack() {
        // Round trip: RECORD_CACHE_ is added, and getScenarioName strips it again to recover
        // "welcome".
        String recordCache = CacheDefinitions.getScenarioRecordCacheName("welcome");
        assertEquals("RECORD_CACHE_welcome", recordCache);
        assertEquals("welcome", CacheDefinitions.getScenarioName(recordCache));

        // Aggregate cache names join scenario, event and parameter with "~" after AGGR_CACHE_, and
        // the scenario is read back from the first part.
        String aggrCache = CacheDefinitions.getAggrCacheName("welcome", "topup", "amount");
        assertEquals("AGGR_CACHE_welcome~topup~amount", aggrCache);
        assertEquals("welcome", CacheDefinitions.getScenarioNameFromAggrRecordCacheName(aggrCache));
        String shortName = CacheDefinitions.getShortVersionOfAggrCache(aggrCache);
        // The short form starts with AC_ and ends in digits; the pattern fixes which letters are
        // taken from the three parts.
        assertTrue(shortName.matches("AC_welccometopuamou\\d+"), shortName);
        // A second call gives the same short name, which shows the shortening is deterministic.
        assertEquals(shortName, CacheDefinitions.getShortVersionOfAggrCache(aggrCache));
        assertTrue(CacheDefinitions.getBackupVersionOfAggrCache("AGGR_CACHE_welcomeScenario~topup~amount").endsWith("_BCK"));

        assertEquals("X_DIRTY_3", CacheDefinitions.getDirtyCacheName("X", 3));
        assertEquals("GLOBAL_SMS_DAILY", CacheDefinitions.getGlobalConstraintRecordCacheName("SMS", "DAILY"));
        assertEquals("CATEGORY_BASED_SMS_PROMO_WEEKLY",
                CacheDefinitions.getCategoryBasedConstraintRecordCacheName("SMS", "PROMO", "WEEKLY"));
        assertEquals("actor-1_SMS", CacheDefinitions.getConstraintRecordCacheKey("actor-1", "SMS"));
        // The boolean decides whether the second part is appended: true gives "SMS_PROMO", false
        // gives just "SMS".
        assertEquals("SMS_PROMO", CacheDefinitions.getGlobalContraintDefinitionCacheName("SMS", "PROMO", true));
        assertEquals("SMS", CacheDefinitions.getGlobalContraintDefinitionCacheName("SMS", "PROMO", false));

        assertEquals("tiers", CacheDefinitions.getCachedDataName(CacheDefinitions.getCachedDataCacheName("tiers")));
        // Only the start is checked, so the temporary prefix may carry more text after
        // TMPCD_tiers.
        assertTrue(CacheDefinitions.getTemporaryCachedDataPrefix("tiers").startsWith("TMPCD_tiers"));
        // A random cluster id shows that the key format works for any UUID, not one fixed value.
        UUID cluster = UUID.randomUUID();
        assertEquals("welcome", CacheDefinitions.getScenarioKeyFromDeploymentTrackingCacheKey(
                CacheDefinitions.getDeploymentTrackingCacheKey("welcome", cluster)));
        // The deployment tracking key is the scenario name, "~", then the UUID's text form.
        assertEquals("welcome~" + cluster, CacheDefinitions.getDeploymentTrackingCacheKey("welcome", cluster));

        assertEquals("welcome~tier", CacheDefinitions.createDynamicDataKey("welcome", "tier"));
        assertEquals("welcome~topup~amount", CacheDefinitions.createParmAggrTypeKey("welcome", "topup", "amount"));
        assertEquals("welcome~topup", CacheDefinitions.createScenarioEventCache("welcome", "topup"));
        assertEquals("reminder~actor-1~welcome", CacheDefinitions.getFutureEventCacheKey("reminder", "actor-1", "welcome"));
        assertEquals("welcome~paid", CacheDefinitions.getCheckpointDefinitionCacheKey("welcome", "paid"));
        assertEquals("actor-1~paid", CacheDefinitions.getCheckpointRecordCacheKey("actor-1", "paid"));
        assertEquals("FEC_welcome", CacheDefinitions.getFutureEventCacheName("welcome"));
        assertEquals("FEIC_welcome", CacheDefinitions.getFutureEventIndexCacheName("welcome"));
        assertEquals("PREVIOUS_DEPLOYMENT_X", CacheDefinitions.getPreviousVersionCacheName("X"));
    }

    @Test
    void channelIdsAndEngineParameters() {
        Map<String, Integer> ids = new HashMap<>();
        // A pre-set entry with id 500 checks that initialization keeps entries already in the map.
        ids.put("other", 500);
        ChannelIdDefinitions.initializeChannelIdMap(ids);

        // 14 entries in total, including "other", and no two entries share an id.
        assertEquals(14, ids.size());
        assertEquals(14, new HashSet<>(ids.values()).size());
        assertEquals(ChannelIdDefinitions.CHANNEL_ID_CACHE_CHANNEL_ID, ids.get(CacheDefinitions.CHANNEL_ID_CACHE_NAME));
        assertEquals(ChannelIdDefinitions.DEPLOYMENT_TRACKING_CACHE_CHANNEL_ID, ids.get(CacheDefinitions.DEPLOYMENT_TRACKING_CACHE_NAME));
        // Every id apart from the pre-set 500 lies below RESERVED_CHANNEL_ID_NUM.
        for (Integer id : ids.values()) {
            assertTrue(id == 500 || id < ChannelIdDefinitions.RESERVED_CHANNEL_ID_NUM);
        }

        // The parameters the engine adds to an event context are exactly these four names.
        assertEquals(new HashSet<>(Arrays.asList("actorId", "scenario", "event", "_eventId")),
                EventContextDefinitions.PARAMETERS_ADDED_BY_ENGINE);
    }
}
