/*
 * Assigns fixed numeric channel ids to the engine's shared caches and loads them into a map passed
 * in by the caller, keyed by the cache names from CacheDefinitions. initializeChannelIdMap writes
 * 13 entries with ids 1 to 13, replacing any value already stored under those names and leaving
 * other entries untouched.
 */
package com.bellatix.evam.engine.cache;

import java.util.Map;

public class ChannelIdDefinitions {

	/**
	 * All 13 fixed ids below lie under this bound.
	 */
	public static final int RESERVED_CHANNEL_ID_NUM = 100;
	/**
	 * Upper bound for channel ids, 32767, the largest value a short can hold.
	 */
	public static final int MAX_NUM_CHANNEL_IDS = Short.MAX_VALUE;

	public static final Integer CHANNEL_ID_CACHE_CHANNEL_ID = 1;
	public static final Integer SCENARIO_DEF_CACHE_NAME_CHANNEL_ID = 2;
	public static final Integer EVENT_CACHE_NAME_CHANNEL_ID = 3;
	public static final Integer GLOB_CONST_DEF_CACHE_NAME_CHANNEL_ID = 4;
	public static final Integer DEPLOYMENT_CACHE_CHANNEL_ID = 5;

	public static final Integer GLOB_VAR_DEF_CACHE_NAME_CHANNEL_ID = 6;
	public static final Integer GLOB_VAR_REC_CACHE_NAME_CHANNEL_ID = 7;


	public static final Integer CHECKPOINT_RULE_DEF_CACHE_CHANNEL_ID = 8;

	public static final Integer CHECKPOINT_REC_CACHE_CHANNEL_ID = 9;
	public static final Integer FORM_CLUSTER_TEST_CACHE_CHANNEL_ID = 10;
	public static final Integer FLEXI_FIELD_CACHE_CHANNEL_ID = 11;

	public static final Integer CACHEABLE_DYNAMIC_DATA_CACHE_CHANNEL_ID = 12;

	public static final Integer DEPLOYMENT_TRACKING_CACHE_CHANNEL_ID = 13;

	/**
	 * maps must be non-null and accept put; each cache name gets the matching constant declared
	 * above.
	 */
	public static void initializeChannelIdMap(Map<String, Integer> maps) {

		maps.put(CacheDefinitions.CHANNEL_ID_CACHE_NAME,
				CHANNEL_ID_CACHE_CHANNEL_ID);

		maps.put(CacheDefinitions.SCENARIO_DEF_CACHE_NAME,
				SCENARIO_DEF_CACHE_NAME_CHANNEL_ID);

		maps.put(CacheDefinitions.EVENT_CACHE_NAME, EVENT_CACHE_NAME_CHANNEL_ID);

		maps.put(CacheDefinitions.GLOBAL_CONSTRAINT_DEFINITION_CACHE_NAME,
				GLOB_CONST_DEF_CACHE_NAME_CHANNEL_ID);

		maps.put(CacheDefinitions.DEPLOYMENT_CACHE, DEPLOYMENT_CACHE_CHANNEL_ID);

		maps.put(CacheDefinitions.GLOB_VAR_DEF_CACHE_NAME,
				GLOB_VAR_DEF_CACHE_NAME_CHANNEL_ID);

		maps.put(CacheDefinitions.GLOB_VAR_REC_CACHE_NAME,
				GLOB_VAR_REC_CACHE_NAME_CHANNEL_ID);

		maps.put(CacheDefinitions.CHECKPOINT_RULE_DEF_CACHE_NAME,
				CHECKPOINT_RULE_DEF_CACHE_CHANNEL_ID);

		maps.put(CacheDefinitions.CHECKPOINT_REC_CACHE_NAME,
				CHECKPOINT_REC_CACHE_CHANNEL_ID);

		maps.put(CacheDefinitions.FORM_CLUSTER_TEST_CACHE_NAME,
				FORM_CLUSTER_TEST_CACHE_CHANNEL_ID);

		maps.put(CacheDefinitions.FLEXI_FIELD_CACHE_NAME,
				FLEXI_FIELD_CACHE_CHANNEL_ID);

		maps.put(CacheDefinitions.CACHEABLE_DYNAMIC_DATA_CACHE_NAME,
				CACHEABLE_DYNAMIC_DATA_CACHE_CHANNEL_ID);

		maps.put(CacheDefinitions.DEPLOYMENT_TRACKING_CACHE_NAME,
				DEPLOYMENT_TRACKING_CACHE_CHANNEL_ID);
	}
}
