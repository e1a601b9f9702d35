/*
 * Holds the string keys under which values are stored in an event context, plus a set listing the
 * keys the engine itself adds. Most keys start with an underscore. A static block fills the set
 * once, when the class loads.
 */
package com.bellatix.evam.event.context;

import java.util.HashSet;
import java.util.Set;

public class EventContextDefinitions {
    /**
     * The only value here in capitals, "ALL", sits beside the plain actorId, scenario and event
     * keys.
     */
    public static final String ALL_SCENARIOS_STR = "ALL";
    public static final String ACTOR_ID_STR = "actorId";
    public static final String SCENARIO_STR = "scenario";
    public static final String EVENT_STR = "event";

    /**
     * Every key from here down begins with an underscore, unlike the four names above.
     */
    public static final String EVENT_PARAMETERS = "_eventParameters";
    public static final String CACHEABLE_DYNAMIC_ENRICHMENTS = "_cacheableDynamicEnrichments";
    public static final String CACHED_ENRICHMENTS = "_cachedEnrichments";
    public static final String ENRICHMENTS = "_enrichments";
    public static final String AGGREGATION_VALUES = "_aggregations";
    public static final String SCENARIO_VARIABLES = "_scenarioVariables";
    public static final String ACTION_RESULTS = "_actionResults";
    public static final String GLOBAL_VARIABLES = "_globalVariables";
    public static final String VALIDATIONS = "_validations";
    public static final String REGULAR_DYNAMIC_ENRICHMENTS = "_regularDynamicEnrichments";
    public static final String RUNMODE_FASTMODE = "_fastmode";
    public static final String RUNMODE_NORMAL = "_normal";
    public static final String CONN_STR = "_conn";
    public static final String MESSAGE_CHANNEL_STR = "_messageChannel";
    public static final String SCENARIO_RECORD_STR = "_scenarioRecord";
    public static final String MESSAGE_STR = "_message";
    public static final String PREVIOUS_STATE = "_previousState";
    public static final String RUNMODE_STR = "_runmode";
    public static final String OUTPUT_ACTION_CONTEXT = "_outputActionContext";
    public static final String EVENT_ID_STR = "_eventId";
    public static final String LISTENER_TS_STR = "_listenerTS";
    public static final String START_OF_PROCESSING_TS_STR = "_startOfProcessingTS";
    public static final String END_OF_PROCESSING_TS_STR = "_endOfProcessingTS";
    public static final String SOURCE_SYSTEM_TS_STR = "_sourceSystemTS";
    public static final String CORRELATOR = "_correlationId";
    public static final String AGGR_RECORDS = "_aggrRecords";
    public static final String CONSTRAINT_RECORDS = "_constraintRecords";
    public static final String EVENT_AGGR_PARAMETERS = "_eventAggrParameters";
    public static final String EVENT_SCENARIO_CACHE_PARAMETER = "_evamScenarioCache";

    /**
     * A public, mutable HashSet: it is not wrapped as unmodifiable, so any code can add to or
     * remove from it.
     */
    public static final Set<String> PARAMETERS_ADDED_BY_ENGINE = new HashSet<>();

    static {
        // The set ends up with exactly four entries: actorId, scenario, event and _eventId.
        // _eventId is the only underscore-prefixed key in it.
        PARAMETERS_ADDED_BY_ENGINE.add(ACTOR_ID_STR);
        PARAMETERS_ADDED_BY_ENGINE.add(SCENARIO_STR);
        PARAMETERS_ADDED_BY_ENGINE.add(EVENT_STR);
        PARAMETERS_ADDED_BY_ENGINE.add(EVENT_ID_STR);
    }
}
