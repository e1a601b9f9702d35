/*
 * Builds and parses the string names of engine caches and the keys stored in them by joining fixed
 * prefixes with scenario, event, parameter, actor or action names. Composite keys mostly use '~'
 * as separator, while constraint names and keys use '_'. The parsing helpers split on the first
 * '~' or strip a prefix by its length, so they give back the original part only when it holds no
 * '~' and the prefix is really present. Aggregation cache names can be shortened by
 * getShortVersionOfAggrCache or getBackupVersionOfAggrCache, which end the name in a number. Two
 * builders mix in the current time, so repeated calls yield different names.
 */
package com.bellatix.evam.engine.cache;

import java.util.UUID;

/**
 * Cache names, prefixes and key builders used by the engine.
 *
 */
public class CacheDefinitions {

	public static final String DATA_CACHE_ALIAS = "DATA_CACHE_ALIAS";

	// prefix for aggregation cache
	private static final String AGGR_CACHE_PREFIX = "AGGR_CACHE_";

	// prefix for record cache
	private static final String RECORD_CACHE_PREFIX = "RECORD_CACHE_";

	// to shorten the name of aggregation cache
	private static final String SHORT_AGGR_CACHE_PREFIX = "AC_";

	// prefix of cached data. Required to separate cached data caches from
	// others.
	public static final String CACHED_DATA_PREFIX = "CD_";

	// prefix of temporary cached data
	public static final String TEMPORARY_CACHED_DATA_PREFIX = "TMPCD_";

	// prefixes for record caches of other clusters

	private static final String OTHER_CLUSTER_SCENARIO_RECORD_CACHE_PREFIX = "OTHER_CLUSTER_SCENARIO_RECORD_CACHE_";
	private static final String OTHER_CLUSTER_AGGR_RECORD_CACHE_PREFIX = "OTHER_CLUSTER_AGGR_RECORD_CACHE_";

	/*
	 * Constraint constants
	 */
	private static final String OTHER_CLUSTER_GLOB_CONST_RECORD_CACHE_PREFIX = "OTHER_CLUSTER_GLOB_CONST_RECORD_CACHE_";

	/*
	 * Global variable constants
	 */
	private static final String OTHER_CLUSTER_GLOB_VAR_RECORD_CACHE_PREFIX = "OTHER_CLUSTER_GLOB_VAR_RECORD_CACHE_";

	/*
	 * Checkpoint constants
	 */
	private static final String OTHER_CLUSTER_CHECKPOINT_RECORD_CACHE_PREFIX = "OTHER_CLUSTER_CHECKPOINT_RECORD_CACHE_";

	/*
	 * Scenario definition related stuff
	 */

	public static final String SCENARIO_DEF_CACHE_NAME = "SCENARIO_DEF_CACHE";

	public static final String EVENT_CACHE_NAME = "EVENT_CACHE";

	/*
	 * Constraint constants
	 */
	public static final String GLOBAL_CONSTRAINT_PREFIX = "GLOBAL_";

	// Category Based Constraint Prefix
	public static final String CATEGORY_BASED_CONSTRAINT_PREFIX = "CATEGORY_BASED_";

	// const periods
	public static final String CONST_EVENT_CACHE_PERIOD = "EVENT";
	public static final String CONST_DAILY_CACHE_PERIOD = "DAILY";
	public static final String CONST_WEEKLY_CACHE_PERIOD = "WEEKLY";
	public static final String CONST_MONTHLY_CACHE_PERIOD = "MONTHLY";

	/**
	 * Lists the constraint periods in the order event, daily, weekly, monthly.
	 */
	public static final String[] CONSTRAINT_CACHE_PERIODS = {
			CONST_EVENT_CACHE_PERIOD, CONST_DAILY_CACHE_PERIOD,
			CONST_WEEKLY_CACHE_PERIOD, CONST_MONTHLY_CACHE_PERIOD };

	/**
	 * Separator between the parts of constraint cache names and keys; unlike the '~' keys, no
	 * method here splits on it.
	 */
	public static final char CONSTRAINT_CACHEKEY_INDICATOR = '_';

	public static final String GLOBAL_CONSTRAINT_DEFINITION_CACHE_NAME = "GLOB_CONST_DEF_CACHE";

	public static final String DEPLOYMENT_CACHE = "DEPLOYMENT_CACHE";

	/**
	 * Aggregation Type will be stored in this cache
	 */
	public static final String PARAM_AGGR_TYPR_CACHE_NAME = "PARAM_AGGR_TYPR_CACHE_NAME";
	public static final String DYNAMIC_DATA_CACHE_NAME = "DYNAMIC_DATA_CACHE";
	public static final String CACHED_DATA_ACCESSOR_NAME = "CACHED_DATA_ACCESSOR_NAME";
	public static final String CACHED_DATA_DEFINITION_ACCESSOR_NAME = "CACHED_DATA_DEFINITION_ACCESSOR_NAME";

	public static final String FUTURE_EVENT_CACHE_PREFIX = "FEC_";
	public static final String FUTURE_EVENT_INDEX_CACHE_PREFIX = "FEIC_";

	/*
	 * Global variable constants
	 */
	public static final String GLOB_VAR_DEF_CACHE_NAME = "GLOB_VAR_DEF_CACHE";
	public static final String GLOB_VAR_REC_CACHE_NAME = "GLOB_VAR_REC_CACHE";

	/*
	 * Checkpoint constants
	 */
	public static final String CHECKPOINT_DEF_CACHE_NAME = "CHECKPOINT_DEF_CACHE";
	public static final String CHECKPOINT_RULE_DEF_CACHE_NAME = "CHECKPOINT_RULE_DEF_CACHE";

	public static final String CHECKPOINT_REC_CACHE_NAME = "CHECKPOINT_REC_CACHE";

	public static final String FORM_CLUSTER_TEST_CACHE_NAME = "FORM_CLUSTER_TEST_CACHE";

	public static final String FLEXI_FIELD_CACHE_NAME = "FLEXI_FIELD_CACHE";

	public static final String CACHEABLE_DYNAMIC_DATA_CACHE_NAME = "CACHEABLE_DYNAMIC_DATA_CACHE";

	public static final String DEPLOYMENT_TRACKING_CACHE_NAME = "DEPLOYMENT_TRACKING_CACHE";

	/* Cache tracking status */
	public static final String CACHE_LOAD_TRACKING_CACHE_NAME = "CACHE_LOAD_TRACKING_CACHE_NAME";

	public static final String SEGMENT_OWNERSHIP_CACHE_NAME = "SEGMENT_OWNERSHIP_CACHE";

	public static final String CHANNEL_ID_CACHE_NAME = "CHANNEL_ID_CACHE";

	/**
	 * Placed by getDirtyCacheName between the cache name and its numeric suffix.
	 */
	private static final String DIRTY_CACHE_SUFFIX = "_DIRTY";

	/**
	 * Put by getPreviousVersionCacheName in front of a cache name.
	 */
	private static final String PREVIOUS_VERSION_PREFIX = "PREVIOUS_DEPLOYMENT_";

	public static final String DEFAULT_CACHE_CONFIGURATION_BEAN_NAME = "DEFAULT";

	public static final String TEST_ACTOR_IDS_CACHE_NAME = "TEST_ACTOR_IDS_CACHE";

	public static final String SCENARIO_TEST_EXTERNAL_DATA_CACHE_NAME = "TEST_SCENARIO_DATA_CACHE";

	/**
	 * Example: action "SMS" with period DAILY gives "GLOBAL_SMS_DAILY".
	 */
	public static String getGlobalConstraintRecordCacheName(String actionName,
			String timePeriod) {
		return GLOBAL_CONSTRAINT_PREFIX + actionName
				+ CONSTRAINT_CACHEKEY_INDICATOR + timePeriod;
	}

	/**
	 * Same scheme with the category between action and period, e.g. "SMS", "Gold", "WEEKLY" gives
	 * "CATEGORY_BASED_SMS_Gold_WEEKLY".
	 */
	public static String getCategoryBasedConstraintRecordCacheName(
			String actionName, String categoryName, String timePeriod) {
		return CATEGORY_BASED_CONSTRAINT_PREFIX + actionName
				+ CONSTRAINT_CACHEKEY_INDICATOR + categoryName
				+ CONSTRAINT_CACHEKEY_INDICATOR + timePeriod;
	}

	/**
	 * Record cache of a scenario, "RECORD_CACHE_" plus the scenario name; getScenarioName strips
	 * the prefix again.
	 */
	public static String getScenarioRecordCacheName(String scenarioName) {
		StringBuffer sb = new StringBuffer();
		sb.append(RECORD_CACHE_PREFIX);
		sb.append(scenarioName);
		return sb.toString();
	}

	/**
	 * Example: "EVENT_CACHE" with 2 gives "EVENT_CACHE_DIRTY_2".
	 */
	public static String getDirtyCacheName(String cacheName, int suffixNumber) {
		// the suffix required to add which of dirty cache
		return cacheName + DIRTY_CACHE_SUFFIX + "_"
				+ suffixNumber;
	}

	/**
	 * Drops as many leading characters as RECORD_CACHE_PREFIX has, without checking that the
	 * prefix is there; input shorter than the prefix makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public static String getScenarioName(String recordCache) {
		int beginIndex = RECORD_CACHE_PREFIX.length();
		return recordCache.substring(beginIndex);
	}

	/**
	 * Layout "AGGR_CACHE_scenario~event~param", e.g. "AGGR_CACHE_Promo~Buy~amount"; the short,
	 * backup and scenario-name helpers below split on this layout.
	 */
	public static String getAggrCacheName(String scenarioName,
			String eventName, String paramName) {
		StringBuffer sb = new StringBuffer();
		sb.append(AGGR_CACHE_PREFIX);
		sb.append(scenarioName);
		sb.append('~');
		sb.append(eventName);
		sb.append('~');
		sb.append(paramName);
		return sb.toString();
	}

	/**
	 * Key "scenario~name" for a scenario's dynamic data.
	 */
	public static String createDynamicDataKey(String scenarioName,
			String dynamicDataName) {
		StringBuffer sb = new StringBuffer();
		sb.append(scenarioName);
		sb.append('~');
		sb.append(dynamicDataName);
		return sb.toString();
	}

	/**
	 * Same scenario~event~param layout as getAggrCacheName, without the prefix.
	 */
	public static String createParmAggrTypeKey(String scenarioName,
			String eventName, String paramName) {

		StringBuffer sb = new StringBuffer();
		sb.append(scenarioName);
		sb.append('~');
		sb.append(eventName);
		sb.append('~');
		sb.append(paramName);
		return sb.toString();

	}

	/**
	 * Returns the plain key "scenario~event".
	 */
	public static String createScenarioEventCache(String scenarioName,
			String eventName) {

		StringBuffer sb = new StringBuffer();
		sb.append(scenarioName);
		sb.append('~');
		sb.append(eventName);
		return sb.toString();
	}

	/**
	 * generates short length string for the given aggregation cache name
	 * 
	 * @param cacheName
	 * @return
	 */
	public static String getShortVersionOfAggrCache(String cacheName) {

		// replace removes every occurrence of the prefix, not only the leading one; the rest must
		// split into at least three '~' parts or reading the tokens throws
		// ArrayIndexOutOfBoundsException, and parts after the third are ignored.
		String scenEventParamStr = cacheName.replace(AGGR_CACHE_PREFIX, "");

		String[] tokens = scenEventParamStr.split("~");

		String scenarioName = tokens[0];
		String eventName = tokens[1];
		String paramName = tokens[2];

		StringBuffer sb = new StringBuffer();
		sb.append(SHORT_AGGR_CACHE_PREFIX);
		// Example: "AGGR_CACHE_Promo~Buy~amount" gives "AC_" + "Promromo" + "Buy" + "amou", then
		// the number below.
		sb.append(getShortVersionOfToken(scenarioName, true));
		sb.append(getShortVersionOfToken(eventName, false));
		sb.append(getShortVersionOfToken(paramName, false));

		// Adding 2^31 in long arithmetic shifts the int hash onto 0..4294967295 so no minus sign
		// enters the name: a hash of -2147483648 becomes 0, a hash of 0 becomes 2147483648.
		long hashCode = ((long) Integer.MAX_VALUE)
				+ scenEventParamStr.hashCode() + 1L;

		sb.append(hashCode);

		return sb.toString();
	}

	/**
	 * Generates backup version of the cache
	 * 
	 * @param cacheName
	 * @return
	 */
	public static String getBackupVersionOfAggrCache(String cacheName) {
		// Mixing in the current time makes the suffix, and so the backup name, change between
		// calls made at different times.
		int hash = Math.abs((cacheName + System.currentTimeMillis()).hashCode());

		String hashStr = String.valueOf(hash);

		String scenEventParamStr = cacheName.replace(AGGR_CACHE_PREFIX, "");

		String[] tokens = scenEventParamStr.split("~");

		String scenarioName = tokens[0];
		String eventName = tokens[1];
		String paramName = tokens[2];

		StringBuffer sb = new StringBuffer();
		sb.append(SHORT_AGGR_CACHE_PREFIX);
		// Scenario characters and hash digits together fill 14 places, e.g. a 9-digit hash leaves
		// 5 scenario characters; a scenario name shorter than that, or event and parameter names
		// under 4 characters, make substring throw.
		sb.append(scenarioName.substring(0, 14 - hashStr.length()));
		sb.append(eventName.substring(0, 4));
		sb.append(paramName.substring(0, 4));
		sb.append("_" + hashStr);
		sb.append("_" + "BCK");
		return sb.toString();
	}

	/**
	 * Keeps the first four characters, plus the last four when isScenario is set; strings under
	 * four characters come back whole. "PromoScenario" gives "Promario"; for lengths 4 to 7 the
	 * halves overlap, so "Promo" gives "Promromo".
	 */
	private static String getShortVersionOfToken(String str, boolean isScenario) {

		if (str.length() < 4)
			return str;

		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < 4; i++) {
			sb.append(str.charAt(i));
		}

		if (isScenario) {
			for (int i = str.length() - 4; i < str.length(); i++) {
				sb.append(str.charAt(i));
			}
		}

		return sb.toString();
	}

	public static String getScenarioNameFromAggrRecordCacheName(
			String aggrCacheName) {
		// Text between the prefix and the first '~', which is the scenario name when
		// getAggrCacheName built the input from a name without '~'; input without '~' makes
		// substring throw.
		return aggrCacheName.substring(AGGR_CACHE_PREFIX.length(),
				aggrCacheName.indexOf("~"));
	}

	/**
	 * Key "event~actor~originatingScenario" for a future event.
	 */
	public static String getFutureEventCacheKey(String eventName,
			String actorId, String originatingScenarioName) {
		StringBuffer sb = new StringBuffer(eventName);
		sb.append('~');
		sb.append(actorId);
		sb.append('~');
		sb.append(originatingScenarioName);
		return sb.toString();
	}

	public static String getCachedDataCacheName(String cachedDataName) {
		return CACHED_DATA_PREFIX + cachedDataName;
	}

	/**
	 * Inverse of getCachedDataCacheName; strips by the length of CACHED_DATA_PREFIX without
	 * checking that it is present.
	 */
	public static String getCachedDataName(String cachedDataCacheName) {
		int beginIndex = CACHED_DATA_PREFIX.length();
		return cachedDataCacheName.substring(beginIndex);
	}

	/**
	 * The appended millisecond time makes names made at different times differ.
	 */
	public static String getTemporaryCachedDataPrefix(String cachedDataName) {
		return TEMPORARY_CACHED_DATA_PREFIX + cachedDataName
				+ System.currentTimeMillis();
	}

	/**
	 * Key "actor_action", e.g. "42" and "SMS" give "42_SMS".
	 */
	public static String getConstraintRecordCacheKey(String actorId,
			String actionTemplate) {

		return actorId + CONSTRAINT_CACHEKEY_INDICATOR + actionTemplate;
	}

	public static String getCategoryBasedConstraintDefinitionCacheKey(
			String actionTemplate, String category) {
		return actionTemplate + CONSTRAINT_CACHEKEY_INDICATOR
				+ category;

	}

	/**
	 * Checkpoint definition key "scenario~state".
	 */
	public static String getCheckpointDefinitionCacheKey(String scenarioName,
			String stateName) {
		StringBuffer sb = new StringBuffer();
		sb.append(scenarioName);
		sb.append('~');
		sb.append(stateName);
		return sb.toString();
	}

	/**
	 * Checkpoint record key "actor~checkpoint".
	 */
	public static String getCheckpointRecordCacheKey(String actorId,
			String checkpointName) {
		StringBuffer sb = new StringBuffer();
		sb.append(actorId);
		sb.append('~');
		sb.append(checkpointName);
		return sb.toString();
	}

	/**
	 * Future event cache of one scenario, "FEC_" plus its name; the index cache below uses
	 * "FEIC_".
	 */
	public static String getFutureEventCacheName(String scenarioName) {
		StringBuilder sb = new StringBuilder();
		sb.append(FUTURE_EVENT_CACHE_PREFIX);
		sb.append(scenarioName);
		return sb.toString();
	}

	public static String getFutureEventIndexCacheName(String scenarioName) {
		StringBuilder sb = new StringBuilder();
		sb.append(FUTURE_EVENT_INDEX_CACHE_PREFIX);
		sb.append(scenarioName);
		return sb.toString();
	}

	/**
	 * The UUID is appended through its toString, giving "scenario~" followed by the UUID text.
	 */
	public static String getDeploymentTrackingCacheKey(String scenarioName,
			UUID clusterId) {
		StringBuilder sb = new StringBuilder();
		sb.append(scenarioName);
		sb.append('~');
		sb.append(clusterId);
		return sb.toString();
	}
	
	/**
	 * Returns the scenario part before the first '~' of a key from getDeploymentTrackingCacheKey;
	 * without '~', indexOf returns -1 and substring throws.
	 */
	public static String getScenarioKeyFromDeploymentTrackingCacheKey(String deploymentTrackingCache){
		int index = deploymentTrackingCache.indexOf('~');
		return deploymentTrackingCache.substring(0, index);
	}

	/**
	 * Without a category the template name is returned as is and categoryName is not used; with
	 * one, "template_category" as built by getCategoryBasedConstraintDefinitionCacheKey.
	 */
	public static String getGlobalContraintDefinitionCacheName(String actionTemplateName, String categoryName, boolean isCategoryBased){
		String cacheName = actionTemplateName;
		if (isCategoryBased) {
			cacheName = getCategoryBasedConstraintDefinitionCacheKey(
					actionTemplateName, categoryName);
		}
		return cacheName;
	}
	
	public static String getPreviousVersionCacheName(String cacheName){
		return PREVIOUS_VERSION_PREFIX + cacheName;
	}
	
}
