/*
 * Assigns int codes to the steps and failures of scenario deployment, undeployment, rollback,
 * suspend, resume, update, idle and freeze, and turns a code into text through three static switch
 * lookups that share no mutable state. Positive values name steps reached, negative values name
 * failures or skipped requests, and zero is NO_ERROR. The hundreds part of the magnitude picks the
 * operation, so 403 and -402 both belong to suspend. getErrorDesc handles zero and negative codes
 * and getLogDesc handles zero and positive codes, both returning upper-case identifiers, while
 * getDesignerDesc returns a readable sentence or null for codes of either sign.
 */
package com.bellatix.model.deployment;

/**
 * This class holds all constants that are common for that scenario related
 * operations that can be applied to both dist and central endpoints.
 */
public class DeploymentErrorCodes {

    /**
     * Freeze band: 901 to 903 for progress, with -901 and -902 as its failures. getLogDesc(903)
     * returns SCENARIO_IS_FROZEN_AT_DB, so the logged text says FROZEN where the constant says
     * FREEZED, and a search over logged text must use the returned string rather than the constant
     * name. 903 is also the only freeze code with designer text, "Scenario has been frozen.",
     * while getDesignerDesc gives null for 902 and 901.
     */
    public static final int SCENARIO_IS_FREEZED_AT_DB = 903;

    public static final int SCENARIO_IS_FREEZED_AT_DEF_CACHE = 902;

    /**
     * The request-received code opens each of the suspend, resume, idle and freeze bands at its
     * x01 value: 401, 501, 801 and 901. getLogDesc(901) returns FREEZE_REQUEST_IS_RECEIVED, but
     * getDesignerDesc(901) and getDesignerDesc(902) both return null, so within this band a status
     * yields designer text only when it is 903.
     */
    public static final int FREEZE_REQUEST_IS_RECEIVED = 901;

    /**
     * The idle band is laid out like the freeze band: 801 for the request received, 802 for
     * DEF_CACHE and 803 for DB, with -801 and -802 as failures. Only 803 maps to designer text,
     * "Scenario is idle.", while getLogDesc returns each constant's own name unchanged for all
     * three; for example, getLogDesc(802) is SCENARIO_IS_IDLED_AT_DEF_CACHE.
     */
    public static final int SCENARIO_IS_IDLED_AT_DB = 803;

    public static final int SCENARIO_IS_IDLED_AT_DEF_CACHE = 802;

    public static final int IDLE_REQUEST_IS_RECEIVED = 801;

    /**
     * Last code of the distributed update band, 701 to 708, and the only one of those eight with
     * designer text, "Scenario is updated"; getDesignerDesc returns null for 701 to 707.
     * getErrorDesc has no positive cases, so getErrorDesc(708) returns DEPLOYED through its
     * default rather than anything specific to updates. Read this code with getLogDesc or
     * getDesignerDesc.
     */
    public static final int SCENARIO_IS_UPDATED = 708;

    public static final int DISTRIBUTED_UPDATE_IS_FINALIZED = 707;

    public static final int SCENARIO_ENGINES_ARE_CREATED_UPDATE = 706;

    public static final int CLASS_LOADER_IS_CREATED_UPDATE = 705;

    public static final int SCENARIO_LOGGER_IS_CREATED_UPDATE = 704;

    public static final int PARAMETER_METADATA_IS_CACHED_UPDATE = 703;

    public static final int DYNAMIC_DATA_METADATA_IS_CACHED_UPDATE = 702;

    public static final int DISTRIBUTED_UPDATE_IS_STARTED = 701;

    /**
     * 614 to 620 have no case in getLogDesc, so getLogDesc(615) returns DEPLOYED through the
     * default branch, and getDesignerDesc lists each of them only to return null. These codes
     * therefore carry meaning only as numbers. Giving one of them log text takes both a new _STR
     * constant and a new case in getLogDesc, and Java rejects a case whose value repeats one
     * already listed in that switch.
     */
    public static final int CACHE_HISTORY_IS_SAVED_UPDATE = 620;

    public static final int EVENT_HISTORY_IS_SAVED_UPDATE = 619;

    public static final int DYNAMIC_SQL_HISTORY_IS_SAVED_UPDATE = 618;

    public static final int VALIDATION_HISTORY_IS_SAVED_UPDATE = 617;

    public static final int ACTION_HISTORY_IS_SAVED_UPDATE = 616;

    public static final int CACHE_DATA_IS_SAVED_UPDATE = 615;

    public static final int EVENT_IS_SAVED_UPDATE = 614;

    /**
     * 613 sits in the centralized update band even though its name says distributed, in the same
     * way that 18, DISTRIBUTED_DEPLOY_IS_REQUESTED, sits in the 1 to 25 deployment band rather
     * than in 101 to 110. A range test such as 701 to 708 for distributed update codes therefore
     * does not include it. getLogDesc(613) returns DISTRIBUTED_UPDATE_IS_REQUESTED and
     * getDesignerDesc(613) returns null.
     */
    public static final int DISTRIBUTED_UPDATE_IS_REQUESTED = 613;

    public static final int CENTRALIZED_UPDATE_IS_FINALIZED = 612;

    /**
     * Progress and failure values in the update band are not negatives of each other. 611 is
     * SCENARIO_DEFINITIONS_ARE_UPDATED but -611 is FLEXI_FIELDS_COULD_NOT_BE_SAVED_UPDATE. 612 is
     * CENTRALIZED_UPDATE_IS_FINALIZED but -612 is UNDEPLOY_REQUESTED_CENTRALIZED_UPDATE. Refer to
     * failures by their constants, because deriving one by negating a step value picks a different
     * meaning.
     */
    public static final int SCENARIO_DEFINITIONS_ARE_UPDATED = 611;

    public static final int FLEXI_FIELDS_ARE_SAVED_UPDATE = 610;

    public static final int TRANSITIONS_ARE_SAVED_UPDATE = 609;

    public static final int DYNAMIC_DATA_IS_SAVED_UPDATE = 608;

    public static final int ACTION_IS_SAVED_UPDATE = 607;

    public static final int VALIDATION_IS_SAVED_UPDATE = 606;

    /**
     * The update band has no counterpart to deployment step 5, SCENARIO_IS_NOT_EXPIRED. As a
     * result, 605 to 610 sit 599 above their deployment twins rather than 600: 605 pairs with 6
     * for the model, 606 with 7 for validations, 607 with 8 for actions, 608 with 9 for dynamic
     * data, 609 with 10 for transitions and 610 with 11 for flexi fields. 604 and 603 still pair
     * with 4 and 3.
     */
    public static final int MODEL_IS_CREATED_FROM_THE_JAR_UPDATE = 605;

    public static final int SCENARIO_OBJECT_IS_CREATED_FROM_THE_JAR_UPDATE = 604;

    public static final int JAR_FILE_IS_SAVED_UPDATE = 603;

    /**
     * 602 and 601 open the centralized update band, which runs from 601 to 620. Unlike 603 to 610,
     * these two have log text of their own. getLogDesc(602) is FRESH_CENTRAL_UPDATE_IS_INITIATED
     * while getLogDesc(2) is FRESH_CENTRAL_DEPLOYMENT_IS_INITIATED, so in logged text the start of
     * an update can be told apart from the start of a deployment.
     */
    public static final int FRESH_CENTRAL_UPDATE_IS_INITIATED = 602;

    public static final int CENTRALIZED_UPDATE_IS_STARTED = 601;

    /**
     * Resume band: 501 for the request received, 502 for DEF_CACHE and 503 for DB. Only 503 has
     * designer text, "Scenario has been resumed.". Its four failures, -501 to -504, include two
     * date checks, -502 and -503, that sit inside the resume band rather than forming a band of
     * their own, so any date-based refusal is reported as a resume failure.
     */
    public static final int SCENARIO_IS_RESUMED_AT_DB = 503;

    public static final int SCENARIO_IS_RESUMED_AT_DEF_CACHE = 502;

    public static final int RESUME_REQUEST_IS_RECEIVED = 501;

    /**
     * The suspend band, 401 to 403, is shaped like the resume band. getLogDesc gives each code its
     * own name, while getDesignerDesc gives text only for 403, "Scenario has been suspended.", and
     * null for 402 and 401. Its failures are -401, a skipped request, and -402, a suspend that
     * could not be carried out.
     */
    public static final int SCENARIO_IS_SUSPENDED_AT_DB = 403;

    public static final int SCENARIO_IS_SUSPENDED_AT_DEF_CACHE = 402;

    public static final int SUSPEND_REQUEST_IS_RECEIVED = 401;

    /**
     * Rollback has only two progress codes, and among the shown constants there are no negative
     * codes in the 300s. getLogDesc returns ROLLBACK_IS_FINISHED and ROLLBACK_IS_INITIATED for 302
     * and 301, and getDesignerDesc returns null for both. The failure -108,
     * DISTRIBUTED_ROLLBACK_REQUESTED, lives in the distributed deployment band instead of next to
     * these two codes.
     */
    public static final int ROLLBACK_IS_FINISHED = 302;

    public static final int ROLLBACK_IS_INITIATED = 301;

    /**
     * 227 to 234 follow UNDEPLOYMENT_IS_FINISHED in the undeployment band but have no case in
     * getLogDesc, so getLogDesc(228) returns DEPLOYED. getDesignerDesc lists 227 to 233 only to
     * return null. 234 has no case in any of the three lookups, so its defaults give DEPLOYED from
     * getErrorDesc, DEPLOYED from getLogDesc and null from getDesignerDesc.
     */
    public static final int SCENARIO_TEST_DATA_REMOVED = 234;

    public static final int CACHE_HISTORY_IS_REMOVED = 233;

    public static final int EVENT_HISTORY_IS_REMOVED = 232;

    public static final int DYNAMIC_SQL_HISTORY_IS_REMOVED = 231;

    public static final int VALIDATION_HISTORY_IS_REMOVED = 230;

    public static final int ACTION_HISTORY_IS_REMOVED = 229;

    public static final int CACHE_DATA_IS_REMOVED = 228;

    public static final int EVENT_IS_REMOVED = 227;

    /**
     * 226 is the only undeployment code with designer text, "Scenario has been deleted from
     * engine.". Pass undeployment codes to getLogDesc or getDesignerDesc. getErrorDesc has no
     * positive cases, so getErrorDesc(226) returns DEPLOYED, the same string it returns for
     * NO_ERROR after a successful deployment.
     */
    public static final int UNDEPLOYMENT_IS_FINISHED = 226;

    public static final int SCENARIO_JAR_IS_DELETED = 225;

    public static final int DYNAMIC_METADATA_IS_REMOVED = 224;

    public static final int PARAMETER_METADATA_IS_REMOVED = 223;

    public static final int SCENARIO_LOGGER_IS_DESTROYED = 222;

    public static final int CLASS_LOADER_IS_DESTROYED = 221;

    public static final int SCENARIO_ENGINES_ARE_DELETED = 220;

    public static final int AGGR_METADATA_AND_CACHES_ARE_DESTROYED = 219;

    public static final int SCENARIO_RECORD_CACHES_ARE_DESTROYED = 218;

    public static final int SCENARIO_DEFINITION_CACHE_IS_DESTROYED = 217;

    public static final int SCENARIO_PRIORITY_IS_REMOVED = 216;

    public static final int SCENARIO_FLEXI_FIELDS_ARE_REMOVED = 215;

    public static final int SCENARIO_IS_MOVED_AS_DELETED = 214;

    public static final int FUTURE_EVENTS_ARE_REMOVED = 213;

    public static final int SCENARIO_VALIDATIONS_ARE_REMOVED = 212;

    public static final int SCENARIO_ACTIONS_ARE_REMOVED = 211;

    public static final int DYNAMIC_DATA_ARE_REMOVED = 210;

    public static final int SCENARIO_TRANSITIONS_ARE_REMOVED = 209;

    public static final int FLEXI_FIELDS_ARE_REMOVED = 208;

    /**
     * The undeployment band has two codes each for the scenario record table and the aggr tables,
     * altered (207, 205) and dropped (206, 204), set against the single created codes 12 and 13 in
     * the deployment band. All four return their own names from getLogDesc and null from
     * getDesignerDesc.
     */
    public static final int SCENARIO_RECORD_TABLE_IS_ALTERED = 207;

    public static final int SCENARIO_RECORD_TABLE_IS_DROPPED = 206;

    public static final int AGGR_RECORD_TABLES_ARE_ALTERED = 205;

    public static final int AGGR_RECORD_TABLES_ARE_DROPPED = 204;

    public static final int V_ALL_SCENARIO_STATES_ARE_DROPPED = 203;

    public static final int SCENARIO_IS_REMOVED_FROM_DEFINITION_CACHE = 202;

    /**
     * The undeployment band runs from 201 to 234, with 201 as the initiating step and 226 as the
     * finished one. Its only failure code is -201, V_ALL_SCENARIO_STATES_COULD_NOT_BE_DROPPED, the
     * counterpart of step 203. getLogDesc(201) returns UNDEPLOYMENT_IS_INITIATED and
     * getDesignerDesc(201) returns null.
     */
    public static final int UNDEPLOYMENT_IS_INITIATED = 201;

    /**
     * 110 ends the distributed deployment band, 101 to 110, and is the only code in it with
     * designer text, "Scenario has been deployed to engine."; getDesignerDesc returns null for 101
     * to 109. Like every positive code, it gets DEPLOYED from getErrorDesc, so getLogDesc is the
     * lookup that names it as SCENARIO_IS_ACTIVATED.
     */
    public static final int SCENARIO_IS_ACTIVATED = 110;

    public static final int DISTRIBUTED_DEPLOY_IS_FINALIZED = 109;

    public static final int FUTURE_EVENTS_ARE_LOADED = 108;

    public static final int SCENARIO_DATA_IS_PRELOADED = 107;

    public static final int SCENARIO_ENGINES_ARE_CREATED = 106;

    public static final int CLASS_LOADER_IS_CREATED = 105;

    public static final int SCENARIO_LOGGER_IS_CREATED = 104;

    public static final int PARAMETER_METADATA_IS_CACHED = 103;

    public static final int DYNAMIC_DATA_METADATA_IS_CACHED = 102;

    /**
     * 101 starts the distributed deployment band. Steps 102 to 106 have log text identical to
     * update steps 702 to 706; for example, getLogDesc(103) and getLogDesc(703) both return
     * PARAMETER_METADATA_IS_CACHED. 107 and 108, data preloading and future event loading, have no
     * counterpart in the 701 to 708 band.
     */
    public static final int DISTRIBUTED_DEPLOYMENT_IS_STARTED = 101;

    /**
     * 19 to 25 are deployment codes that getLogDesc has no case for, so getLogDesc(20) returns
     * DEPLOYED, and getDesignerDesc lists them only to return null. Their failure counterparts,
     * -16 to -22, are likewise absent from getErrorDesc. As a result, neither this step group nor
     * its failures produce any text beyond DEPLOYED or null.
     */
    public static final int CACHE_HISTORY_IS_SAVED = 25;

    public static final int EVENT_HISTORY_IS_SAVED = 24;

    public static final int DYNMC_SQL_HISTORY_IS_SAVED = 23;

    public static final int VALIDATION_HISTORY_IS_SAVED = 22;

    public static final int ACTION_HISTORY_IS_SAVED = 21;

    public static final int CACHE_DATA_IS_SAVED = 20;

    public static final int EVENT_IS_SAVED = 19;

    public static final int DISTRIBUTED_DEPLOY_IS_REQUESTED = 18;

    public static final int CENTRALIZED_DEPLOY_IS_FINALIZED = 17;

    public static final int V_ALL_SCENARIO_STATES_ARE_CREATED = 16;

    public static final int SCENARIO_DEFINITIONS_ARE_SAVED = 15;

    public static final int STATIC_DATA_IS_UPLOADED_FROM_FILE_TO_DB = 14;

    public static final int AGGR_RECORD_TABLES_ARE_CREATED = 13;

    public static final int SCENARIO_RECORD_TABLE_IS_CREATED = 12;

    public static final int FLEXI_FIELDS_ARE_SAVED = 11;

    public static final int TRANSITIONS_ARE_SAVED = 10;

    public static final int DYNAMIC_DATA_IS_SAVED = 9;

    public static final int ACTION_IS_SAVED = 8;

    public static final int VALIDATION_IS_SAVED = 7;

    public static final int MODEL_IS_CREATED_FROM_THE_JAR = 6;

    /**
     * 5 sits between the jar steps 4 and 6, and failure numbers do not follow step numbers around
     * it. 6 is MODEL_IS_CREATED_FROM_THE_JAR but -5 is MODEL_COULD_NOT_BE_CREATED_FROM_JAR. 7 is
     * VALIDATION_IS_SAVED but -6 is VALIDATION_COULD_NOT_BE_SAVED. No failure constant is named
     * after expiry, and getDesignerDesc(5) returns null.
     */
    public static final int SCENARIO_IS_NOT_EXPIRED = 5;

    public static final int SCENARIO_OBJECT_IS_CREATED_FROM_THE_JAR = 4;

    public static final int JAR_FILE_IS_SAVED = 3;

    public static final int FRESH_CENTRAL_DEPLOYMENT_IS_INITIATED = 2;

    /**
     * 1 is the lowest progress code. The centralized deployment band runs from 1 to 25 and its
     * failures from -1 to -22, all in the zero hundreds alongside NO_ERROR itself. A test on the
     * hundreds part alone therefore cannot tell a deployment step from NO_ERROR, so check the sign
     * and zero first.
     */
    public static final int CENTRALIZED_DEPLOYMENT_IS_STARTED = 1;

    /**
     * All three lookups handle zero. getErrorDesc(0) and getLogDesc(0) both return DEPLOYED, the
     * same text each returns for codes it does not list, and getDesignerDesc(0) returns null. A
     * caller therefore cannot tell NO_ERROR apart from an unlisted code by the returned text alone
     * and must compare the int.
     */
    public static final int NO_ERROR = 0;

    /**
     * Failure codes start here and run downward. Negative codes get text only from getErrorDesc
     * and getDesignerDesc, because getLogDesc has no negative cases. So getLogDesc(-1) returns
     * DEPLOYED, while getErrorDesc(-1) returns SCENARIO_IS_ACTIVE_OR_IN_UNDEPLOYMENT_PROCESS and
     * getDesignerDesc(-1) returns "Scenario is active or in undeployment process.".
     */
    public static final int SCENARIO_IS_ACTIVE_OR_IN_UNDEPLOYMENT_PROCESS = -1;

    public static final int SCENARIO_STATUS_COULD_NOT_BE_ACCESSED = -2;

    public static final int JAR_FILE_COULD_NOT_BE_SAVED = -3;

    public static final int SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR = -4;

    public static final int MODEL_COULD_NOT_BE_CREATED_FROM_JAR = -5;

    public static final int VALIDATION_COULD_NOT_BE_SAVED = -6;

    public static final int ACTION_COULD_NOT_BE_SAVED = -7;

    public static final int DYNAMIC_DATA_COULD_NOT_BE_SAVED = -8;

    public static final int TRANSITIONS_COULD_NOT_BE_SAVED = -9;

    public static final int SCENARIO_RECORD_TABLE_COULD_NOT_BE_CREATED = -10;

    public static final int AGGR_RECORD_TABLES_COULD_NOT_BE_CREATED = -11;

    public static final int STATIC_DATA_COULD_NOT_BE_UPLOADED_TO_DB = -12;

    public static final int SCENARIO_DEFINITION_COULD_NOT_BE_SAVED = -13;

    public static final int FLEXI_FIELDS_COULD_NOT_BE_SAVED = -14;

    public static final int V_ALL_SCENARIO_STATES_COULD_NOT_BE_CREATED = -15;

    /**
     * -16 to -22 have no case in getErrorDesc, so getErrorDesc(-16) returns DEPLOYED through its
     * default, the same text as NO_ERROR, and getDesignerDesc lists them only to return null. For
     * these seven codes, the negative sign is the only thing that marks a failure, so any caller
     * that needs to recognise them has to test the int value.
     */
    public static final int EVENT_COULD_NOT_BE_SAVED = -16;

    public static final int CACHE_DATA_COULD_NOT_BE_SAVED = -17;

    public static final int ACTION_HISTORY_COULD_NOT_BE_SAVED = -18;

    public static final int VALIDATION_HISTORY_COULD_NOT_BE_SAVED = -19;

    public static final int DYNAMC_SQL_HISTORY_COULD_NOT_BE_SAVED = -20;

    public static final int EVENT_HISTORY_COULD_NOT_BE_SAVED = -21;

    public static final int CACHE_HISTORY_COULD_NOT_BE_SAVED = -22;

    /**
     * Distributed deployment failures run from -101 to -109, set against progress codes 101 to
     * 110. -101 to -107 pair with 102 to 108 by meaning; for example, -107
     * FUTURE_EVENTS_COULD_NOT_BE_LOADED pairs with 108 FUTURE_EVENTS_ARE_LOADED. 101 has no
     * failure paired with it.
     */
    public static final int DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED = -101;

    public static final int PARAMETER_METADATA_COULD_NOT_BE_CACHED = -102;

    public static final int SCENARIO_LOGGER_COULD_NOT_BE_CREATED = -103;

    public static final int CLASS_LOADER_COULD_NOT_BE_CREATED = -104;

    public static final int SCENARIO_ENGINES_COULD_NOT_BE_CREATED = -105;

    public static final int SCENARIO_DATA_COULD_NOT_BE_PRELOADED = -106;

    public static final int FUTURE_EVENTS_COULD_NOT_BE_LOADED = -107;

    /**
     * -108 reports a distributed rollback request as a distributed deployment failure, numbered in
     * the 100s rather than near the rollback steps 301 and 302. getErrorDesc(-108) returns
     * DISTRIBUTED_ROLLBACK_REQUESTED and getDesignerDesc(-108) returns "Distributed rollback has
     * been requested.". -109 is the band's general failure, DISTRIBUTED_DEPLOYMENT_IS_FAILED.
     */
    public static final int DISTRIBUTED_ROLLBACK_REQUESTED = -108;

    public static final int DISTRIBUTED_DEPLOYMENT_IS_FAILED = -109;

    public static final int V_ALL_SCENARIO_STATES_COULD_NOT_BE_DROPPED = -201;

    /**
     * -401 and -402 separate a skipped suspend request from a failed one, a split repeated at -801
     * and -802 for idle and at -901 and -902 for freeze. getErrorDesc gives
     * SUSPEND_REQUEST_IS_SKIPPED and SCENARIO_COULD_NOT_BE_SUSPENDED, and both codes also have
     * designer text.
     */
    public static final int SUSPEND_REQUEST_IS_SKIPPED = -401;

    public static final int SCENARIO_COULD_NOT_BE_SUSPENDED = -402;

    public static final int RESUME_REQUEST_IS_SKIPPED = -501;

    /**
     * -502 and -503 are resume refusals based on the scenario's start and end dates. Their
     * designer text, like that of -501, begins with "Resume request has been skipped." and then
     * names the reason. -504 is the code for a resume that could not be carried out.
     */
    public static final int START_DATE_IS_IN_FUTURE = -502;

    public static final int END_DATE_HAS_PASSED = -503;

    public static final int SCENARIO_COULD_NOT_BE_RESUMED = -504;

    /**
     * -601 opens the update failures and has no deployment counterpart: getErrorDesc(-601) is
     * SCENARIO_IS_NOT_DEPLOYED and getDesignerDesc(-601) is "Scenario is not deployed.". Together
     * with -610 and -612, it is one of the update failures whose getErrorDesc text is not shared
     * with any deployment failure.
     */
    public static final int SCENARIO_IS_NOT_DEPLOYED = -601;

    public static final int SCENARIO_STATUS_COULD_NOT_BE_ACCESSED_UPDATE = -602;

    public static final int JAR_FILE_COULD_NOT_BE_SAVED_UPDATE = -603;

    public static final int SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR_UPDATE = -604;

    public static final int MODEL_COULD_NOT_BE_CREATED_FROM_JAR_UPDATE = -605;

    public static final int VALIDATION_COULD_NOT_BE_SAVED_UPDATE = -606;

    public static final int ACTION_COULD_NOT_BE_SAVED_UPDATE = -607;

    public static final int DYNAMIC_DATA_COULD_NOT_BE_SAVED_UPDATE = -608;

    public static final int TRANSITIONS_COULD_NOT_BE_SAVED_UPDATE = -609;

    public static final int SCENARIO_DEFINITION_COULD_NOT_BE_UPDATED = -610;

    public static final int FLEXI_FIELDS_COULD_NOT_BE_SAVED_UPDATE = -611;

    public static final int UNDEPLOY_REQUESTED_CENTRALIZED_UPDATE = -612;

    /**
     * -613 to -619 play the same role for the update band that -16 to -22 play for deployment.
     * They have no getErrorDesc case, so getErrorDesc(-614) returns DEPLOYED, and getDesignerDesc
     * lists them only to return null. Only the numeric value reports these failures.
     */
    public static final int EVENT_COULD_NOT_BE_SAVED_UPDATE = -613;

    public static final int CACHE_DATA_COULD_NOT_BE_SAVED_UPDATE = -614;

    public static final int ACTION_HISTORY_COULD_NOT_BE_SAVED_UPDATE = -615;

    public static final int VALIDATION_HISTORY_COULD_NOT_BE_SAVED_UPDATE = -616;

    public static final int DYNAMIC_SQL_HISTORY_COULD_NOT_BE_SAVED_UPDATE = -617;

    public static final int EVENT_HISTORY_COULD_NOT_BE_SAVED_UPDATE = -618;

    public static final int CACHE_HISTORY_COULD_NOT_BE_SAVED_UPDATE = -619;

    public static final int DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED_UPDATE = -701;

    public static final int PARAMETER_METADATA_COULD_NOT_BE_CACHED_UPDATE = -702;

    public static final int SCENARIO_LOGGER_COULD_NOT_BE_CREATED_UPDATE = -703;

    public static final int CLASS_LOADER_COULD_NOT_BE_CREATED_UPDATE = -704;

    public static final int SCENARIO_ENGINES_COULD_NOT_BE_CREATED_UPDATE = -705;

    public static final int UNDEPLOY_REQUESTED_DISTRIBUTED_UPDATE = -706;

    public static final int DISTRIBUTED_UPDATE_IS_FAILED = -707;

    public static final int IDLE_REQUEST_IS_SKIPPED = -801;

    public static final int SCENARIO_COULD_NOT_BE_IDLED = -802;

    public static final int FREEZE_REQUEST_IS_SKIPPED = -901;

    public static final int SCENARIO_COULD_NOT_BE_FREEZED = -902;

    /**
     * The _STR constants are private and reach callers only as return values of getErrorDesc and
     * getLogDesc. Each text is the upper-case identifier of its code, usually the constant's name
     * without the suffix, but not always. The freeze texts say FROZEN, the update step and failure
     * texts drop _UPDATE, and -706 reads UNDEPLOY_REQUESTED_UPDATE. Compare against the returned
     * strings, not against constant names.
     */
    private static final String SCENARIO_IS_FREEZED_AT_DB_STR = "SCENARIO_IS_FROZEN_AT_DB";

    private static final String SCENARIO_IS_FREEZED_AT_DEF_CACHE_STR = "SCENARIO_IS_FROZEN_AT_DEF_CACHE";

    private static final String FREEZE_REQUEST_IS_RECEIVED_STR = "FREEZE_REQUEST_IS_RECEIVED";

    private static final String SCENARIO_IS_IDLED_AT_DB_STR = "SCENARIO_IS_IDLED_AT_DB";

    private static final String SCENARIO_IS_IDLED_AT_DEF_CACHE_STR = "SCENARIO_IS_IDLED_AT_DEF_CACHE";

    private static final String IDLE_REQUEST_IS_RECEIVED_STR = "IDLE_REQUEST_IS_RECEIVED";

    private static final String SCENARIO_IS_UPDATED_STR = "SCENARIO_IS_UPDATED";

    private static final String DISTRIBUTED_UPDATE_IS_FINALIZED_STR = "DISTRIBUTED_UPDATE_IS_FINALIZED";

    /**
     * SCENARIO_ENGINES_ARE_CREATED_UPDATE_STR and the four constants after it carry the same text
     * as their distributed deployment twins, so getLogDesc(706) and getLogDesc(106) both return
     * SCENARIO_ENGINES_ARE_CREATED. Once written out as text, the two cannot be told apart without
     * the numeric code.
     */
    private static final String SCENARIO_ENGINES_ARE_CREATED_UPDATE_STR = "SCENARIO_ENGINES_ARE_CREATED";

    private static final String CLASS_LOADER_IS_CREATED_UPDATE_STR = "CLASS_LOADER_IS_CREATED";

    private static final String SCENARIO_LOGGER_IS_CREATED_UPDATE_STR = "SCENARIO_LOGGER_IS_CREATED";

    private static final String PARAMETER_METADATA_IS_CACHED_UPDATE_STR = "PARAMETER_METADATA_IS_CACHED";

    private static final String DYNAMIC_DATA_METADATA_IS_CACHED_UPDATE_STR = "DYNAMIC_DATA_METADATA_IS_CACHED";

    private static final String DISTRIBUTED_UPDATE_IS_STARTED_STR = "DISTRIBUTED_UPDATE_IS_STARTED";

    private static final String DISTRIBUTED_UPDATE_IS_REQUESTED_STR = "DISTRIBUTED_UPDATE_IS_REQUESTED";

    private static final String CENTRALIZED_UPDATE_IS_FINALIZED_STR = "CENTRALIZED_UPDATE_IS_FINALIZED";

    private static final String SCENARIO_DEFINITIONS_ARE_UPDATED_STR = "SCENARIO_DEFINITIONS_ARE_UPDATED";

    /**
     * FLEXI_FIELDS_ARE_SAVED_UPDATE_STR down to JAR_FILE_IS_SAVED_UPDATE_STR also reuse the
     * deployment text. getLogDesc(610) and getLogDesc(11) both return FLEXI_FIELDS_ARE_SAVED, and
     * getLogDesc(603) and getLogDesc(3) both return JAR_FILE_IS_SAVED.
     */
    private static final String FLEXI_FIELDS_ARE_SAVED_UPDATE_STR = "FLEXI_FIELDS_ARE_SAVED";

    private static final String TRANSITIONS_ARE_SAVED_UPDATE_STR = "TRANSITIONS_ARE_SAVED";

    private static final String DYNAMIC_DATA_IS_SAVED_UPDATE_STR = "DYNAMIC_DATA_IS_SAVED";

    private static final String ACTION_IS_SAVED_UPDATE_STR = "ACTION_IS_SAVED";

    private static final String VALIDATION_IS_SAVED_UPDATE_STR = "VALIDATION_IS_SAVED";

    private static final String MODEL_IS_CREATED_FROM_THE_JAR_UPDATE_STR = "MODEL_IS_CREATED_FROM_THE_JAR";

    private static final String SCENARIO_OBJECT_IS_CREATED_FROM_THE_JAR_UPDATE_STR = "SCENARIO_OBJECT_IS_CREATED_FROM_THE_JAR";

    private static final String JAR_FILE_IS_SAVED_UPDATE_STR = "JAR_FILE_IS_SAVED";

    private static final String FRESH_CENTRAL_UPDATE_IS_INITIATED_STR = "FRESH_CENTRAL_UPDATE_IS_INITIATED";

    private static final String CENTRALIZED_UPDATE_IS_STARTED_STR = "CENTRALIZED_UPDATE_IS_STARTED";

    private static final String SCENARIO_IS_RESUMED_AT_DB_STR = "SCENARIO_IS_RESUMED_AT_DB";

    private static final String SCENARIO_IS_RESUMED_AT_DEF_CACHE_STR = "SCENARIO_IS_RESUMED_AT_DEF_CACHE";

    private static final String RESUME_REQUEST_IS_RECEIVED_STR = "RESUME_REQUEST_IS_RECEIVED";

    private static final String SCENARIO_IS_SUSPENDED_AT_DB_STR = "SCENARIO_IS_SUSPENDED_AT_DB";

    private static final String SCENARIO_IS_SUSPENDED_AT_DEF_CACHE_STR = "SCENARIO_IS_SUSPENDED_AT_DEF_CACHE";

    private static final String SUSPEND_REQUEST_IS_RECEIVED_STR = "SUSPEND_REQUEST_IS_RECEIVED";

    private static final String ROLLBACK_IS_FINISHED_STR = "ROLLBACK_IS_FINISHED";

    private static final String ROLLBACK_IS_INITIATED_STR = "ROLLBACK_IS_INITIATED";

    private static final String UNDEPLOYMENT_IS_FINISHED_STR = "UNDEPLOYMENT_IS_FINISHED";

    private static final String SCENARIO_JAR_IS_DELETED_STR = "SCENARIO_JAR_IS_DELETED";

    private static final String DYNAMIC_METADATA_IS_REMOVED_STR = "DYNAMIC_METADATA_IS_REMOVED";

    private static final String PARAMETER_METADATA_IS_REMOVED_STR = "PARAMETER_METADATA_IS_REMOVED";

    private static final String SCENARIO_LOGGER_IS_DESTROYED_STR = "SCENARIO_LOGGER_IS_DESTROYED";

    private static final String CLASS_LOADER_IS_DESTROYED_STR = "CLASS_LOADER_IS_DESTROYED";

    private static final String SCENARIO_ENGINES_ARE_DELETED_STR = "SCENARIO_ENGINES_ARE_DELETED";

    private static final String AGGR_METADATA_AND_CACHES_ARE_DESTROYED_STR = "AGGR_METADATA_AND_CACHES_ARE_DESTROYED";

    private static final String SCENARIO_RECORD_CACHES_ARE_DESTROYED_STR = "SCENARIO_RECORD_CACHES_ARE_DESTROYED";

    private static final String SCENARIO_DEFINITION_CACHE_IS_DESTROYED_STR = "SCENARIO_DEFINITION_CACHE_IS_DESTROYED";

    private static final String SCENARIO_PRIORITY_IS_REMOVED_STR = "SCENARIO_PRIORITY_IS_REMOVED";

    private static final String SCENARIO_FLEXI_FIELDS_ARE_REMOVED_STR = "SCENARIO_FLEXI_FIELDS_ARE_REMOVED";

    private static final String SCENARIO_IS_MOVED_AS_DELETED_STR = "SCENARIO_IS_MOVED_AS_DELETED";

    private static final String FUTURE_EVENTS_ARE_REMOVED_STR = "FUTURE_EVENTS_ARE_REMOVED";

    private static final String SCENARIO_VALIDATIONS_ARE_REMOVED_STR = "SCENARIO_VALIDATIONS_ARE_REMOVED";

    private static final String SCENARIO_ACTIONS_ARE_REMOVED_STR = "SCENARIO_ACTIONS_ARE_REMOVED";

    private static final String DYNAMIC_DATA_ARE_REMOVED_STR = "DYNAMIC_DATA_ARE_REMOVED";

    private static final String SCENARIO_TRANSITIONS_ARE_REMOVED_STR = "SCENARIO_TRANSITIONS_ARE_REMOVED";

    private static final String FLEXI_FIELDS_ARE_REMOVED_STR = "FLEXI_FIELDS_ARE_REMOVED";

    private static final String SCENARIO_RECORD_TABLE_IS_ALTERED_STR = "SCENARIO_RECORD_TABLE_IS_ALTERED";

    private static final String SCENARIO_RECORD_TABLE_IS_DROPPED_STR = "SCENARIO_RECORD_TABLE_IS_DROPPED";

    private static final String AGGR_RECORD_TABLES_ARE_ALTERED_STR = "AGGR_RECORD_TABLES_ARE_ALTERED";

    private static final String AGGR_RECORD_TABLES_ARE_DROPPED_STR = "AGGR_RECORD_TABLES_ARE_DROPPED";

    private static final String V_ALL_SCENARIO_STATES_ARE_DROPPED_STR = "V_ALL_SCENARIO_STATES_ARE_DROPPED";

    private static final String SCENARIO_IS_REMOVED_FROM_DEFINITION_CACHE_STR = "SCENARIO_IS_REMOVED_FROM_DEFINITION_CACHE";

    private static final String UNDEPLOYMENT_IS_INITIATED_STR = "UNDEPLOYMENT_IS_INITIATED";

    private static final String SCENARIO_IS_ACTIVATED_STR = "SCENARIO_IS_ACTIVATED";

    private static final String DISTRIBUTED_DEPLOY_IS_FINALIZED_STR = "DISTRIBUTED_DEPLOY_IS_FINALIZED";

    private static final String FUTURE_EVENTS_ARE_LOADED_STR = "FUTURE_EVENTS_ARE_LOADED";

    private static final String SCENARIO_DATA_IS_PRELOADED_STR = "SCENARIO_DATA_IS_PRELOADED";

    private static final String SCENARIO_ENGINES_ARE_CREATED_STR = "SCENARIO_ENGINES_ARE_CREATED";

    private static final String CLASS_LOADER_IS_CREATED_STR = "CLASS_LOADER_IS_CREATED";

    private static final String SCENARIO_LOGGER_IS_CREATED_STR = "SCENARIO_LOGGER_IS_CREATED";

    private static final String PARAMETER_METADATA_IS_CACHED_STR = "PARAMETER_METADATA_IS_CACHED";

    private static final String DYNAMIC_DATA_METADATA_IS_CACHED_STR = "DYNAMIC_DATA_METADATA_IS_CACHED";

    private static final String DISTRIBUTED_DEPLOYMENT_IS_STARTED_STR = "DISTRIBUTED_DEPLOYMENT_IS_STARTED";

    private static final String DISTRIBUTED_DEPLOY_IS_REQUESTED_STR = "DISTRIBUTED_DEPLOY_IS_REQUESTED";

    private static final String CENTRALIZED_DEPLOY_IS_FINALIZED_STR = "CENTRALIZED_DEPLOY_IS_FINALIZED";

    private static final String V_ALL_SCENARIO_STATES_ARE_CREATED_STR = "V_ALL_SCENARIO_STATES_ARE_CREATED";

    private static final String SCENARIO_DEFINITIONS_ARE_SAVED_STR = "SCENARIO_DEFINITIONS_ARE_SAVED";

    private static final String STATIC_DATA_IS_UPLOADED_FROM_FILE_TO_DB_STR = "STATIC_DATA_IS_UPLOADED_FROM_FILE_TO_DB";

    private static final String AGGR_RECORD_TABLES_ARE_CREATED_STR = "AGGR_RECORD_TABLES_ARE_CREATED";

    private static final String SCENARIO_RECORD_TABLE_IS_CREATED_STR = "SCENARIO_RECORD_TABLE_IS_CREATED";

    private static final String FLEXI_FIELDS_ARE_SAVED_STR = "FLEXI_FIELDS_ARE_SAVED";

    private static final String TRANSITIONS_ARE_SAVED_STR = "TRANSITIONS_ARE_SAVED";

    private static final String DYNAMIC_DATA_IS_SAVED_STR = "DYNAMIC_DATA_IS_SAVED";

    private static final String ACTION_IS_SAVED_STR = "ACTION_IS_SAVED";

    private static final String VALIDATION_IS_SAVED_STR = "VALIDATION_IS_SAVED";

    private static final String MODEL_IS_CREATED_FROM_THE_JAR_STR = "MODEL_IS_CREATED_FROM_THE_JAR";

    private static final String SCENARIO_IS_NOT_EXPIRED_STR = "SCENARIO_IS_NOT_EXPIRED";

    private static final String SCENARIO_OBJECT_IS_CREATED_FROM_THE_JAR_STR = "SCENARIO_OBJECT_IS_CREATED_FROM_THE_JAR";

    private static final String JAR_FILE_IS_SAVED_STR = "JAR_FILE_IS_SAVED";

    private static final String FRESH_CENTRAL_DEPLOYMENT_IS_INITIATED_STR = "FRESH_CENTRAL_DEPLOYMENT_IS_INITIATED";

    private static final String CENTRALIZED_DEPLOYMENT_IS_STARTED_STR = "CENTRALIZED_DEPLOYMENT_IS_STARTED";

    /**
     * DEPLOYED is the fallback text of getErrorDesc and getLogDesc and their answer for NO_ERROR.
     * It belongs to no code constant of its own, and no designer sentence equals it. Because
     * getErrorDesc(5), getErrorDesc(-16) and getErrorDesc(0) all yield it, a result equal to
     * DEPLOYED does not on its own prove that the code was NO_ERROR.
     */
    private static final String DEPLOYED = "DEPLOYED";

    private static final String SCENARIO_IS_ACTIVE_OR_IN_UNDEPLOYMENT_PROCESS_STR = "SCENARIO_IS_ACTIVE_OR_IN_UNDEPLOYMENT_PROCESS";

    private static final String SCENARIO_STATUS_COULD_NOT_BE_ACCESSED_STR = "SCENARIO_STATUS_COULD_NOT_BE_ACCESSED";

    private static final String JAR_FILE_COULD_NOT_BE_SAVED_STR = "JAR_FILE_COULD_NOT_BE_SAVED";

    private static final String SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR_STR = "SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR";

    private static final String MODEL_COULD_NOT_BE_CREATED_FROM_JAR_STR = "MODEL_COULD_NOT_BE_CREATED_FROM_JAR";

    private static final String VALIDATION_COULD_NOT_BE_SAVED_STR = "VALIDATION_COULD_NOT_BE_SAVED";

    private static final String ACTION_COULD_NOT_BE_SAVED_STR = "ACTION_COULD_NOT_BE_SAVED";

    private static final String DYNAMIC_DATA_COULD_NOT_BE_SAVED_STR = "DYNAMIC_DATA_COULD_NOT_BE_SAVED";

    private static final String TRANSITIONS_COULD_NOT_BE_SAVED_STR = "TRANSITIONS_COULD_NOT_BE_SAVED";

    private static final String FLEXI_FIELDS_COULD_NOT_BE_SAVED_STR = "FLEXI_FIELDS_COULD_NOT_BE_SAVED";

    private static final String SCENARIO_RECORD_TABLE_COULD_NOT_BE_CREATED_STR = "SCENARIO_RECORD_TABLE_COULD_NOT_BE_CREATED";

    private static final String AGGR_RECORD_TABLES_COULD_NOT_BE_CREATED_STR = "AGGR_RECORD_TABLES_COULD_NOT_BE_CREATED";

    private static final String STATIC_DATA_COULD_NOT_BE_UPLOADED_TO_DB_STR = "STATIC_DATA_COULD_NOT_BE_UPLOADED_TO_DB";

    private static final String SCENARIO_DEFINITION_COULD_NOT_BE_SAVED_STR = "SCENARIO_DEFINITION_COULD_NOT_BE_SAVED";

    private static final String V_ALL_SCENARIO_STATES_COULD_NOT_BE_CREATED_STR = "V_ALL_SCENARIO_STATES_COULD_NOT_BE_CREATED";

    private static final String DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED_STR = "DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED";

    private static final String PARAMETER_METADATA_COULD_NOT_BE_CACHED_STR = "PARAMETER_METADATA_COULD_NOT_BE_CACHED";

    private static final String SCENARIO_LOGGER_COULD_NOT_BE_CREATED_STR = "SCENARIO_LOGGER_COULD_NOT_BE_CREATED";

    private static final String CLASS_LOADER_COULD_NOT_BE_CREATED_STR = "CLASS_LOADER_COULD_NOT_BE_CREATED";

    private static final String SCENARIO_ENGINES_COULD_NOT_BE_CREATED_STR = "SCENARIO_ENGINES_COULD_NOT_BE_CREATED";

    private static final String SCENARIO_DATA_COULD_NOT_BE_PRELOADED_STR = "SCENARIO_DATA_COULD_NOT_BE_PRELOADED";

    private static final String FUTURE_EVENTS_COULD_NOT_BE_LOADED_STR = "FUTURE_EVENTS_COULD_NOT_BE_LOADED";

    private static final String DISTRIBUTED_ROLLBACK_REQUESTED_STR = "DISTRIBUTED_ROLLBACK_REQUESTED";

    private static final String DISTRIBUTED_DEPLOYMENT_IS_FAILED_STR = "DISTRIBUTED_DEPLOYMENT_IS_FAILED";

    private static final String V_ALL_SCENARIO_STATES_COULD_NOT_BE_DROPPED_STR = "V_ALL_SCENARIO_STATES_COULD_NOT_BE_DROPPED";

    private static final String SUSPEND_REQUEST_IS_SKIPPED_STR = "SUSPEND_REQUEST_IS_SKIPPED";

    private static final String SCENARIO_COULD_NOT_BE_SUSPENDED_STR = "SCENARIO_COULD_NOT_BE_SUSPENDED";

    private static final String RESUME_REQUEST_IS_SKIPPED_STR = "RESUME_REQUEST_IS_SKIPPED";

    private static final String START_DATE_IS_IN_FUTURE_STR = "START_DATE_IS_IN_FUTURE";

    private static final String END_DATE_HAS_PASSED_STR = "END_DATE_HAS_PASSED";

    private static final String SCENARIO_COULD_NOT_BE_RESUMED_STR = "SCENARIO_COULD_NOT_BE_RESUMED";

    private static final String SCENARIO_IS_NOT_DEPLOYED_STR = "SCENARIO_IS_NOT_DEPLOYED";

    /**
     * Update failure texts for -602 to -609 and -611 repeat their deployment twins.
     * getErrorDesc(-603) and getErrorDesc(-3) both return JAR_FILE_COULD_NOT_BE_SAVED, and
     * getErrorDesc(-611) returns the same string as getErrorDesc(-14). -610 and -612 keep texts of
     * their own.
     */
    private static final String SCENARIO_STATUS_COULD_NOT_BE_ACCESSED_UPDATE_STR = "SCENARIO_STATUS_COULD_NOT_BE_ACCESSED";

    private static final String JAR_FILE_COULD_NOT_BE_SAVED_UPDATE_STR = "JAR_FILE_COULD_NOT_BE_SAVED";

    private static final String SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR_UPDATE_STR = "SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR";

    private static final String MODEL_COULD_NOT_BE_CREATED_FROM_JAR_UPDATE_STR = "MODEL_COULD_NOT_BE_CREATED_FROM_JAR";

    private static final String VALIDATION_COULD_NOT_BE_SAVED_UPDATE_STR = "VALIDATION_COULD_NOT_BE_SAVED";

    private static final String ACTION_COULD_NOT_BE_SAVED_UPDATE_STR = "ACTION_COULD_NOT_BE_SAVED";

    private static final String DYNAMIC_DATA_COULD_NOT_BE_SAVED_UPDATE_STR = "DYNAMIC_DATA_COULD_NOT_BE_SAVED";

    private static final String TRANSITIONS_COULD_NOT_BE_SAVED_UPDATE_STR = "TRANSITIONS_COULD_NOT_BE_SAVED";

    private static final String FLEXI_FIELDS_COULD_NOT_BE_SAVED_UPDATE_STR = "FLEXI_FIELDS_COULD_NOT_BE_SAVED";

    private static final String SCENARIO_DEFINITION_COULD_NOT_BE_UPDATED_STR = "SCENARIO_DEFINITION_COULD_NOT_BE_UPDATED";

    private static final String UNDEPLOY_REQUESTED_CENTRALIZED_UPDATE_STR = "UNDEPLOY_REQUESTED_CENTRALIZED_UPDATE";

    /**
     * -701 to -705 likewise share text with -101 to -105; for example, getErrorDesc(-705) and
     * getErrorDesc(-105) both return SCENARIO_ENGINES_COULD_NOT_BE_CREATED.
     */
    private static final String DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED_UPDATE_STR = "DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED";

    private static final String PARAMETER_METADATA_COULD_NOT_BE_CACHED_UPDATE_STR = "PARAMETER_METADATA_COULD_NOT_BE_CACHED";

    private static final String SCENARIO_LOGGER_COULD_NOT_BE_CREATED_UPDATE_STR = "SCENARIO_LOGGER_COULD_NOT_BE_CREATED";

    private static final String CLASS_LOADER_COULD_NOT_BE_CREATED_UPDATE_STR = "CLASS_LOADER_COULD_NOT_BE_CREATED";

    private static final String SCENARIO_ENGINES_COULD_NOT_BE_CREATED_UPDATE_STR = "SCENARIO_ENGINES_COULD_NOT_BE_CREATED";

    /**
     * This text drops DISTRIBUTED and reads UNDEPLOY_REQUESTED_UPDATE. As a result,
     * getErrorDesc(-706) differs both from its constant's name and from getErrorDesc(-612), which
     * is UNDEPLOY_REQUESTED_CENTRALIZED_UPDATE.
     */
    private static final String UNDEPLOY_REQUESTED_DISTRIBUTED_UPDATE_STR = "UNDEPLOY_REQUESTED_UPDATE";

    private static final String DISTRIBUTED_UPDATE_IS_FAILED_STR = "DISTRIBUTED_UPDATE_IS_FAILED";

    private static final String IDLE_REQUEST_IS_SKIPPED_STR = "IDLE_REQUEST_IS_SKIPPED";

    private static final String SCENARIO_COULD_NOT_BE_IDLED_STR = "SCENARIO_COULD_NOT_BE_IDLED";

    private static final String FREEZE_REQUEST_IS_SKIPPED_STR = "FREEZE_REQUEST_IS_SKIPPED";

    /**
     * getErrorDesc(-902) returns SCENARIO_COULD_NOT_BE_FROZEN, spelled FROZEN like the freeze step
     * texts, while the skip code -901 keeps the text FREEZE_REQUEST_IS_SKIPPED.
     */
    private static final String SCENARIO_COULD_NOT_BE_FREEZED_STR = "SCENARIO_COULD_NOT_BE_FROZEN";

    /**
     * The _DESIGNER constants are the readable sentences, and only getDesignerDesc returns them.
     * Seven of them go with step codes: the DB-level frozen, idle, resumed and suspended states,
     * plus updated, undeployed and activated. The rest go with failures, and getDesignerDesc
     * returns null for every intermediate step.
     */
    private static final String SCENARIO_IS_FREEZED_AT_DB_DESIGNER = "Scenario has been frozen.";

    private static final String SCENARIO_IS_IDLED_AT_DB_DESIGNER = "Scenario is idle.";

    private static final String SCENARIO_IS_RESUMED_AT_DB_DESIGNER = "Scenario has been resumed.";

    private static final String SCENARIO_IS_SUSPENDED_AT_DB_DESIGNER = "Scenario has been suspended.";

    private static final String SCENARIO_IS_UPDATED_DESIGNER = "Scenario is updated";

    private static final String UNDEPLOYMENT_IS_FINISHED_DESIGNER = "Scenario has been deleted from engine.";

    private static final String SCENARIO_IS_ACTIVATED_DESIGNER = "Scenario has been deployed to engine.";

    private static final String SCENARIO_IS_ACTIVE_OR_IN_UNDEPLOYMENT_PROCESS_DESIGNER = "Scenario is active or in undeployment process.";

    private static final String SCENARIO_STATUS_COULD_NOT_BE_ACCESSED_DESIGNER = "Scenario status could not be accessed.";

    private static final String JAR_FILE_COULD_NOT_BE_SAVED_DESIGNER = "Jar file could not be saved.";

    private static final String SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR_DESIGNER = "Scenario data could not be read from jar file.";

    private static final String MODEL_COULD_NOT_BE_CREATED_FROM_JAR_DESIGNER = "Model could not be created from jar file.";

    private static final String VALIDATION_COULD_NOT_BE_SAVED_DESIGNER = "Validation(s) could not be saved.";

    private static final String ACTION_COULD_NOT_BE_SAVED_DESIGNER = "Action(s) could not be saved.";

    private static final String DYNAMIC_DATA_COULD_NOT_BE_SAVED_DESIGNER = "Dynamic data could not be saved.";

    private static final String TRANSITIONS_COULD_NOT_BE_SAVED_DESIGNER = "Transition(s) could not be saved.";

    private static final String FLEXI_FIELDS_COULD_NOT_BE_SAVED_DESIGNER = "Flexi field(s) could not be saved.";

    private static final String SCENARIO_RECORD_TABLE_COULD_NOT_BE_CREATED_DESIGNER = "Scenario record table could not be created.";

    private static final String AGGR_RECORD_TABLES_COULD_NOT_BE_CREATED_DESIGNER = "Aggregation record table(s) could not be created.";

    private static final String STATIC_DATA_COULD_NOT_BE_UPLOADED_TO_DB_DESIGNER = "Static data could not be uploaded to database.";

    private static final String SCENARIO_DEFINITION_COULD_NOT_BE_SAVED_DESIGNER = "Scenario definition could not be saved.";

    private static final String V_ALL_SCENARIO_STATES_COULD_NOT_BE_CREATED_DESIGNER = "All scenario states could not be created.";

    private static final String DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED_DESIGNER = "Dynamic data metadata could not be cached.";

    private static final String PARAMETER_METADATA_COULD_NOT_BE_CACHED_DESIGNER = "Parameter metadata could not be cached.";

    private static final String SCENARIO_LOGGER_COULD_NOT_BE_CREATED_DESIGNER = "Scenario logger could not be created.";

    private static final String CLASS_LOADER_COULD_NOT_BE_CREATED_DESIGNER = "Class loader could not be created.";

    private static final String SCENARIO_ENGINES_COULD_NOT_BE_CREATED_DESIGNER = "Scenario engine(s) could not be created.";

    private static final String SCENARIO_DATA_COULD_NOT_BE_PRELOADED_DESIGNER = "Scenario data could not be preloaded.";

    private static final String FUTURE_EVENTS_COULD_NOT_BE_LOADED_DESIGNER = "Future events could not be loaded.";

    private static final String DISTRIBUTED_ROLLBACK_REQUESTED_DESIGNER = "Distributed rollback has been requested.";

    private static final String DISTRIBUTED_DEPLOYMENT_IS_FAILED_DESIGNER = "Distributed deployment has been failed.";

    private static final String V_ALL_SCENARIO_STATES_COULD_NOT_BE_DROPPED_DESIGNER = "All scenario stated could not be dropped.";

    /**
     * The + joins two string literals, which Java folds into one compile-time constant, so the
     * sentence is a single string exactly as if it had been written on one line. The same holds
     * for each split sentence in this group.
     */
    private static final String SUSPEND_REQUEST_IS_SKIPPED_DESIGNER = "Suspend request has been skipped. Scenario is " +
            "already suspended or not deployed yet.";

    private static final String SCENARIO_COULD_NOT_BE_SUSPENDED_DESIGNER = "Scenario could not be suspended.";

    private static final String RESUME_REQUEST_IS_SKIPPED_DESIGNER = "Resume request has been skipped. Scenario is " +
            "not suspended or frozen.";

    private static final String START_DATE_IS_IN_FUTURE_DESIGNER = "Resume request has been skipped. Start date of " +
            "scenario is in future.";

    private static final String END_DATE_HAS_PASSED_DESIGNER = "Resume request has been skipped. End date of " +
            "scenario has passed.";

    private static final String SCENARIO_COULD_NOT_BE_RESUMED_DESIGNER = "Scenario could not be resumed.";

    private static final String SCENARIO_IS_NOT_DEPLOYED_DESIGNER = "Scenario is not deployed.";

    /**
     * Update failure sentences repeat the deployment wording word for word; for example, -602 and
     * -2 both read "Scenario status could not be accessed.". The designer text therefore does not
     * show whether an update or a deployment failed at these steps, and only the code number
     * differs.
     */
    private static final String SCENARIO_STATUS_COULD_NOT_BE_ACCESSED_UPDATE_DESIGNER = "Scenario status could not " +
            "be accessed.";

    private static final String JAR_FILE_COULD_NOT_BE_SAVED_UPDATE_DESIGNER = "Jar file could not be saved.";

    private static final String SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR_UPDATE_DESIGNER = "Scenario data could not " +
            "be read from jar file.";

    private static final String MODEL_COULD_NOT_BE_CREATED_FROM_JAR_UPDATE_DESIGNER = "Model could not be created " +
            "from jar file.";

    private static final String VALIDATION_COULD_NOT_BE_SAVED_UPDATE_DESIGNER = "Validation(s) could not be saved.";

    private static final String ACTION_COULD_NOT_BE_SAVED_UPDATE_DESIGNER = "Action(s) could not be saved.";

    private static final String DYNAMIC_DATA_COULD_NOT_BE_SAVED_UPDATE_DESIGNER = "Dynamic data could not be saved.";

    private static final String TRANSITIONS_COULD_NOT_BE_SAVED_UPDATE_DESIGNER = "Transition(s) could not be saved.";

    private static final String FLEXI_FIELDS_COULD_NOT_BE_SAVED_UPDATE_DESIGNER = "Flexi field(s) could not be saved";

    private static final String SCENARIO_DEFINITION_COULD_NOT_BE_UPDATED_DESIGNER = "Scenario definition could not " +
            "be updated at database.";

    /**
     * -612 and -706 share the sentence "Undeploy has been requested.", so getDesignerDesc cannot
     * show which update band raised the request. getErrorDesc keeps them apart as
     * UNDEPLOY_REQUESTED_CENTRALIZED_UPDATE and UNDEPLOY_REQUESTED_UPDATE.
     */
    private static final String UNDEPLOY_REQUESTED_CENTRALIZED_UPDATE_DESIGNER = "Undeploy has been requested.";

    private static final String DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED_UPDATE_DESIGNER = "Dynamic data metadata " +
            "could not be cached.";

    private static final String PARAMETER_METADATA_COULD_NOT_BE_CACHED_UPDATE_DESIGNER = "Parameter metadata could " +
            "not be cached.";

    private static final String SCENARIO_LOGGER_COULD_NOT_BE_CREATED_UPDATE_DESIGNER = "Scenario logger could not " +
            "be created.";

    private static final String CLASS_LOADER_COULD_NOT_BE_CREATED_UPDATE_DESIGNER = "Class loader could not be " +
            "created.";

    private static final String SCENARIO_ENGINES_COULD_NOT_BE_CREATED_UPDATE_DESIGNER = "Scenario engine(s) could " +
            "not be created.";

    private static final String UNDEPLOY_REQUESTED_DISTRIBUTED_UPDATE_DESIGNER = "Undeploy has been requested.";

    private static final String DISTRIBUTED_UPDATE_IS_FAILED_DESIGNER = "Distributed update has been failed.";

    private static final String IDLE_REQUEST_IS_SKIPPED_DESIGNER = "Idle request has been skipped. Scenario is " +
            "already idled or not deployed yet.";

    private static final String SCENARIO_COULD_NOT_BE_IDLED_DESIGNER = "Scenario could not be idled.";

    private static final String FREEZE_REQUEST_IS_SKIPPED_DESIGNER = "Freeze request has been skipped. Scenario is " +
            "already frozen or not deployed yet.";

    private static final String SCENARIO_COULD_NOT_BE_FREEZED_DESIGNER = "Scenario could not be frozen.";

    /**
     * Turns a failure code into its upper-case identifier through a switch that lists only
     * NO_ERROR and negative constants. It never returns null: listed codes map to their _STR text,
     * and everything else falls through to DEPLOYED, including all positive step codes and the
     * unlisted failures -16 to -22 and -613 to -619. For example, getErrorDesc(-503) returns
     * END_DATE_HAS_PASSED, while getErrorDesc(-17) returns DEPLOYED. Adding a code needs a
     * constant, a _STR text and a case.
     */
    public static String getErrorDesc(int errorCode) {
        switch (errorCode) {
            // Returns the same text as the default branch, so this case changes no result; zero
            // and an unlisted code produce identical output.
            case NO_ERROR:
                return DEPLOYED;
            case SCENARIO_IS_ACTIVE_OR_IN_UNDEPLOYMENT_PROCESS:
                return SCENARIO_IS_ACTIVE_OR_IN_UNDEPLOYMENT_PROCESS_STR;
            case SCENARIO_STATUS_COULD_NOT_BE_ACCESSED:
                return SCENARIO_STATUS_COULD_NOT_BE_ACCESSED_STR;
            case JAR_FILE_COULD_NOT_BE_SAVED:
                return JAR_FILE_COULD_NOT_BE_SAVED_STR;
            case SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR:
                return SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR_STR;
            case MODEL_COULD_NOT_BE_CREATED_FROM_JAR:
                return MODEL_COULD_NOT_BE_CREATED_FROM_JAR_STR;
            case VALIDATION_COULD_NOT_BE_SAVED:
                return VALIDATION_COULD_NOT_BE_SAVED_STR;
            case ACTION_COULD_NOT_BE_SAVED:
                return ACTION_COULD_NOT_BE_SAVED_STR;
            case DYNAMIC_DATA_COULD_NOT_BE_SAVED:
                return DYNAMIC_DATA_COULD_NOT_BE_SAVED_STR;
            case TRANSITIONS_COULD_NOT_BE_SAVED:
                return TRANSITIONS_COULD_NOT_BE_SAVED_STR;
            case FLEXI_FIELDS_COULD_NOT_BE_SAVED:
                return FLEXI_FIELDS_COULD_NOT_BE_SAVED_STR;
            case SCENARIO_RECORD_TABLE_COULD_NOT_BE_CREATED:
                return SCENARIO_RECORD_TABLE_COULD_NOT_BE_CREATED_STR;
            case AGGR_RECORD_TABLES_COULD_NOT_BE_CREATED:
                return AGGR_RECORD_TABLES_COULD_NOT_BE_CREATED_STR;
            case STATIC_DATA_COULD_NOT_BE_UPLOADED_TO_DB:
                return STATIC_DATA_COULD_NOT_BE_UPLOADED_TO_DB_STR;
            case SCENARIO_DEFINITION_COULD_NOT_BE_SAVED:
                return SCENARIO_DEFINITION_COULD_NOT_BE_SAVED_STR;
            case V_ALL_SCENARIO_STATES_COULD_NOT_BE_CREATED:
                return V_ALL_SCENARIO_STATES_COULD_NOT_BE_CREATED_STR;
            case DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED:
                return DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED_STR;
            case PARAMETER_METADATA_COULD_NOT_BE_CACHED:
                return PARAMETER_METADATA_COULD_NOT_BE_CACHED_STR;
            case SCENARIO_LOGGER_COULD_NOT_BE_CREATED:
                return SCENARIO_LOGGER_COULD_NOT_BE_CREATED_STR;
            case CLASS_LOADER_COULD_NOT_BE_CREATED:
                return CLASS_LOADER_COULD_NOT_BE_CREATED_STR;
            case SCENARIO_ENGINES_COULD_NOT_BE_CREATED:
                return SCENARIO_ENGINES_COULD_NOT_BE_CREATED_STR;
            case SCENARIO_DATA_COULD_NOT_BE_PRELOADED:
                return SCENARIO_DATA_COULD_NOT_BE_PRELOADED_STR;
            case FUTURE_EVENTS_COULD_NOT_BE_LOADED:
                return FUTURE_EVENTS_COULD_NOT_BE_LOADED_STR;
            case DISTRIBUTED_ROLLBACK_REQUESTED:
                return DISTRIBUTED_ROLLBACK_REQUESTED_STR;
            case DISTRIBUTED_DEPLOYMENT_IS_FAILED:
                return DISTRIBUTED_DEPLOYMENT_IS_FAILED_STR;
            case V_ALL_SCENARIO_STATES_COULD_NOT_BE_DROPPED:
                return V_ALL_SCENARIO_STATES_COULD_NOT_BE_DROPPED_STR;
            // The skip codes -401, -501, -801 and -901 get text here exactly like failures. Only
            // the wording of the returned string, which ends in SKIPPED, sets them apart from a
            // step that failed.
            case SUSPEND_REQUEST_IS_SKIPPED:
                return SUSPEND_REQUEST_IS_SKIPPED_STR;
            case SCENARIO_COULD_NOT_BE_SUSPENDED:
                return SCENARIO_COULD_NOT_BE_SUSPENDED_STR;
            case RESUME_REQUEST_IS_SKIPPED:
                return RESUME_REQUEST_IS_SKIPPED_STR;
            case START_DATE_IS_IN_FUTURE:
                return START_DATE_IS_IN_FUTURE_STR;
            case END_DATE_HAS_PASSED:
                return END_DATE_HAS_PASSED_STR;
            case SCENARIO_COULD_NOT_BE_RESUMED:
                return SCENARIO_COULD_NOT_BE_RESUMED_STR;
            case SCENARIO_IS_NOT_DEPLOYED:
                return SCENARIO_IS_NOT_DEPLOYED_STR;
            case SCENARIO_STATUS_COULD_NOT_BE_ACCESSED_UPDATE:
                return SCENARIO_STATUS_COULD_NOT_BE_ACCESSED_UPDATE_STR;
            case JAR_FILE_COULD_NOT_BE_SAVED_UPDATE:
                return JAR_FILE_COULD_NOT_BE_SAVED_UPDATE_STR;
            case SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR_UPDATE:
                return SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR_UPDATE_STR;
            case MODEL_COULD_NOT_BE_CREATED_FROM_JAR_UPDATE:
                return MODEL_COULD_NOT_BE_CREATED_FROM_JAR_UPDATE_STR;
            case VALIDATION_COULD_NOT_BE_SAVED_UPDATE:
                return VALIDATION_COULD_NOT_BE_SAVED_UPDATE_STR;
            case ACTION_COULD_NOT_BE_SAVED_UPDATE:
                return ACTION_COULD_NOT_BE_SAVED_UPDATE_STR;
            case DYNAMIC_DATA_COULD_NOT_BE_SAVED_UPDATE:
                return DYNAMIC_DATA_COULD_NOT_BE_SAVED_UPDATE_STR;
            case TRANSITIONS_COULD_NOT_BE_SAVED_UPDATE:
                return TRANSITIONS_COULD_NOT_BE_SAVED_UPDATE_STR;
            case SCENARIO_DEFINITION_COULD_NOT_BE_UPDATED:
                return SCENARIO_DEFINITION_COULD_NOT_BE_UPDATED_STR;
            case FLEXI_FIELDS_COULD_NOT_BE_SAVED_UPDATE:
                return FLEXI_FIELDS_COULD_NOT_BE_SAVED_UPDATE_STR;
            case UNDEPLOY_REQUESTED_CENTRALIZED_UPDATE:
                return UNDEPLOY_REQUESTED_CENTRALIZED_UPDATE_STR;
            case DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED_UPDATE:
                return DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED_UPDATE_STR;
            case PARAMETER_METADATA_COULD_NOT_BE_CACHED_UPDATE:
                return PARAMETER_METADATA_COULD_NOT_BE_CACHED_UPDATE_STR;
            case SCENARIO_LOGGER_COULD_NOT_BE_CREATED_UPDATE:
                return SCENARIO_LOGGER_COULD_NOT_BE_CREATED_UPDATE_STR;
            case CLASS_LOADER_COULD_NOT_BE_CREATED_UPDATE:
                return CLASS_LOADER_COULD_NOT_BE_CREATED_UPDATE_STR;
            case SCENARIO_ENGINES_COULD_NOT_BE_CREATED_UPDATE:
                return SCENARIO_ENGINES_COULD_NOT_BE_CREATED_UPDATE_STR;
            case UNDEPLOY_REQUESTED_DISTRIBUTED_UPDATE:
                return UNDEPLOY_REQUESTED_DISTRIBUTED_UPDATE_STR;
            case DISTRIBUTED_UPDATE_IS_FAILED:
                return DISTRIBUTED_UPDATE_IS_FAILED_STR;
            case IDLE_REQUEST_IS_SKIPPED:
                return IDLE_REQUEST_IS_SKIPPED_STR;
            case SCENARIO_COULD_NOT_BE_IDLED:
                return SCENARIO_COULD_NOT_BE_IDLED_STR;
            case FREEZE_REQUEST_IS_SKIPPED:
                return FREEZE_REQUEST_IS_SKIPPED_STR;
            case SCENARIO_COULD_NOT_BE_FREEZED:
                return SCENARIO_COULD_NOT_BE_FREEZED_STR;
            // Positive step codes also arrive here, so getErrorDesc(110), getErrorDesc(302) and
            // getErrorDesc(0) all give DEPLOYED.
            default:
                // every code without a description of its own counts as deployed
                return DEPLOYED;
        }
    }

    /**
     * Turns a step code into its upper-case identifier through a switch over NO_ERROR and positive
     * constants only, mirroring getErrorDesc for the other sign. It never returns null. Listed
     * steps get their _STR text; for example, getLogDesc(502) returns
     * SCENARIO_IS_RESUMED_AT_DEF_CACHE. Negative codes and the unlisted steps 19 to 25, 227 to 234
     * and 614 to 620 return DEPLOYED, as getLogDesc(-402) and getLogDesc(230) do.
     */
    public static String getLogDesc(int logCode) {
        switch (logCode) {
            // Cases run from the freeze band down to 1, following the field order. Each case
            // returns at once and a switch picks its case by value, so reordering them changes no
            // result.
            case SCENARIO_IS_FREEZED_AT_DB:
                return SCENARIO_IS_FREEZED_AT_DB_STR;
            case SCENARIO_IS_FREEZED_AT_DEF_CACHE:
                return SCENARIO_IS_FREEZED_AT_DEF_CACHE_STR;
            case FREEZE_REQUEST_IS_RECEIVED:
                return FREEZE_REQUEST_IS_RECEIVED_STR;
            case SCENARIO_IS_IDLED_AT_DB:
                return SCENARIO_IS_IDLED_AT_DB_STR;
            case SCENARIO_IS_IDLED_AT_DEF_CACHE:
                return SCENARIO_IS_IDLED_AT_DEF_CACHE_STR;
            case IDLE_REQUEST_IS_RECEIVED:
                return IDLE_REQUEST_IS_RECEIVED_STR;
            case SCENARIO_IS_UPDATED:
                return SCENARIO_IS_UPDATED_STR;
            case DISTRIBUTED_UPDATE_IS_FINALIZED:
                return DISTRIBUTED_UPDATE_IS_FINALIZED_STR;
            case SCENARIO_ENGINES_ARE_CREATED_UPDATE:
                return SCENARIO_ENGINES_ARE_CREATED_UPDATE_STR;
            case CLASS_LOADER_IS_CREATED_UPDATE:
                return CLASS_LOADER_IS_CREATED_UPDATE_STR;
            case SCENARIO_LOGGER_IS_CREATED_UPDATE:
                return SCENARIO_LOGGER_IS_CREATED_UPDATE_STR;
            case PARAMETER_METADATA_IS_CACHED_UPDATE:
                return PARAMETER_METADATA_IS_CACHED_UPDATE_STR;
            case DYNAMIC_DATA_METADATA_IS_CACHED_UPDATE:
                return DYNAMIC_DATA_METADATA_IS_CACHED_UPDATE_STR;
            case DISTRIBUTED_UPDATE_IS_STARTED:
                return DISTRIBUTED_UPDATE_IS_STARTED_STR;
            case DISTRIBUTED_UPDATE_IS_REQUESTED:
                return DISTRIBUTED_UPDATE_IS_REQUESTED_STR;
            case CENTRALIZED_UPDATE_IS_FINALIZED:
                return CENTRALIZED_UPDATE_IS_FINALIZED_STR;
            case SCENARIO_DEFINITIONS_ARE_UPDATED:
                return SCENARIO_DEFINITIONS_ARE_UPDATED_STR;
            case FLEXI_FIELDS_ARE_SAVED_UPDATE:
                return FLEXI_FIELDS_ARE_SAVED_UPDATE_STR;
            case TRANSITIONS_ARE_SAVED_UPDATE:
                return TRANSITIONS_ARE_SAVED_UPDATE_STR;
            case DYNAMIC_DATA_IS_SAVED_UPDATE:
                return DYNAMIC_DATA_IS_SAVED_UPDATE_STR;
            case ACTION_IS_SAVED_UPDATE:
                return ACTION_IS_SAVED_UPDATE_STR;
            case VALIDATION_IS_SAVED_UPDATE:
                return VALIDATION_IS_SAVED_UPDATE_STR;
            case MODEL_IS_CREATED_FROM_THE_JAR_UPDATE:
                return MODEL_IS_CREATED_FROM_THE_JAR_UPDATE_STR;
            case SCENARIO_OBJECT_IS_CREATED_FROM_THE_JAR_UPDATE:
                return SCENARIO_OBJECT_IS_CREATED_FROM_THE_JAR_UPDATE_STR;
            case JAR_FILE_IS_SAVED_UPDATE:
                return JAR_FILE_IS_SAVED_UPDATE_STR;
            case FRESH_CENTRAL_UPDATE_IS_INITIATED:
                return FRESH_CENTRAL_UPDATE_IS_INITIATED_STR;
            case CENTRALIZED_UPDATE_IS_STARTED:
                return CENTRALIZED_UPDATE_IS_STARTED_STR;
            case SCENARIO_IS_RESUMED_AT_DB:
                return SCENARIO_IS_RESUMED_AT_DB_STR;
            case SCENARIO_IS_RESUMED_AT_DEF_CACHE:
                return SCENARIO_IS_RESUMED_AT_DEF_CACHE_STR;
            case RESUME_REQUEST_IS_RECEIVED:
                return RESUME_REQUEST_IS_RECEIVED_STR;
            case SCENARIO_IS_SUSPENDED_AT_DB:
                return SCENARIO_IS_SUSPENDED_AT_DB_STR;
            case SCENARIO_IS_SUSPENDED_AT_DEF_CACHE:
                return SCENARIO_IS_SUSPENDED_AT_DEF_CACHE_STR;
            case SUSPEND_REQUEST_IS_RECEIVED:
                return SUSPEND_REQUEST_IS_RECEIVED_STR;
            case ROLLBACK_IS_FINISHED:
                return ROLLBACK_IS_FINISHED_STR;
            case ROLLBACK_IS_INITIATED:
                return ROLLBACK_IS_INITIATED_STR;
            case UNDEPLOYMENT_IS_FINISHED:
                return UNDEPLOYMENT_IS_FINISHED_STR;
            case SCENARIO_JAR_IS_DELETED:
                return SCENARIO_JAR_IS_DELETED_STR;
            case DYNAMIC_METADATA_IS_REMOVED:
                return DYNAMIC_METADATA_IS_REMOVED_STR;
            case PARAMETER_METADATA_IS_REMOVED:
                return PARAMETER_METADATA_IS_REMOVED_STR;
            case SCENARIO_LOGGER_IS_DESTROYED:
                return SCENARIO_LOGGER_IS_DESTROYED_STR;
            case CLASS_LOADER_IS_DESTROYED:
                return CLASS_LOADER_IS_DESTROYED_STR;
            case SCENARIO_ENGINES_ARE_DELETED:
                return SCENARIO_ENGINES_ARE_DELETED_STR;
            case AGGR_METADATA_AND_CACHES_ARE_DESTROYED:
                return AGGR_METADATA_AND_CACHES_ARE_DESTROYED_STR;
            case SCENARIO_RECORD_CACHES_ARE_DESTROYED:
                return SCENARIO_RECORD_CACHES_ARE_DESTROYED_STR;
            case SCENARIO_DEFINITION_CACHE_IS_DESTROYED:
                return SCENARIO_DEFINITION_CACHE_IS_DESTROYED_STR;
            case SCENARIO_PRIORITY_IS_REMOVED:
                return SCENARIO_PRIORITY_IS_REMOVED_STR;
            case SCENARIO_FLEXI_FIELDS_ARE_REMOVED:
                return SCENARIO_FLEXI_FIELDS_ARE_REMOVED_STR;
            case SCENARIO_IS_MOVED_AS_DELETED:
                return SCENARIO_IS_MOVED_AS_DELETED_STR;
            case FUTURE_EVENTS_ARE_REMOVED:
                return FUTURE_EVENTS_ARE_REMOVED_STR;
            case SCENARIO_VALIDATIONS_ARE_REMOVED:
                return SCENARIO_VALIDATIONS_ARE_REMOVED_STR;
            case SCENARIO_ACTIONS_ARE_REMOVED:
                return SCENARIO_ACTIONS_ARE_REMOVED_STR;
            case DYNAMIC_DATA_ARE_REMOVED:
                return DYNAMIC_DATA_ARE_REMOVED_STR;
            case SCENARIO_TRANSITIONS_ARE_REMOVED:
                return SCENARIO_TRANSITIONS_ARE_REMOVED_STR;
            case FLEXI_FIELDS_ARE_REMOVED:
                return FLEXI_FIELDS_ARE_REMOVED_STR;
            case SCENARIO_RECORD_TABLE_IS_ALTERED:
                return SCENARIO_RECORD_TABLE_IS_ALTERED_STR;
            case SCENARIO_RECORD_TABLE_IS_DROPPED:
                return SCENARIO_RECORD_TABLE_IS_DROPPED_STR;
            case AGGR_RECORD_TABLES_ARE_ALTERED:
                return AGGR_RECORD_TABLES_ARE_ALTERED_STR;
            case AGGR_RECORD_TABLES_ARE_DROPPED:
                return AGGR_RECORD_TABLES_ARE_DROPPED_STR;
            case V_ALL_SCENARIO_STATES_ARE_DROPPED:
                return V_ALL_SCENARIO_STATES_ARE_DROPPED_STR;
            case SCENARIO_IS_REMOVED_FROM_DEFINITION_CACHE:
                return SCENARIO_IS_REMOVED_FROM_DEFINITION_CACHE_STR;
            case UNDEPLOYMENT_IS_INITIATED:
                return UNDEPLOYMENT_IS_INITIATED_STR;
            case SCENARIO_IS_ACTIVATED:
                return SCENARIO_IS_ACTIVATED_STR;
            case DISTRIBUTED_DEPLOY_IS_FINALIZED:
                return DISTRIBUTED_DEPLOY_IS_FINALIZED_STR;
            case FUTURE_EVENTS_ARE_LOADED:
                return FUTURE_EVENTS_ARE_LOADED_STR;
            case SCENARIO_DATA_IS_PRELOADED:
                return SCENARIO_DATA_IS_PRELOADED_STR;
            case SCENARIO_ENGINES_ARE_CREATED:
                return SCENARIO_ENGINES_ARE_CREATED_STR;
            case CLASS_LOADER_IS_CREATED:
                return CLASS_LOADER_IS_CREATED_STR;
            case SCENARIO_LOGGER_IS_CREATED:
                return SCENARIO_LOGGER_IS_CREATED_STR;
            case PARAMETER_METADATA_IS_CACHED:
                return PARAMETER_METADATA_IS_CACHED_STR;
            case DYNAMIC_DATA_METADATA_IS_CACHED:
                return DYNAMIC_DATA_METADATA_IS_CACHED_STR;
            case DISTRIBUTED_DEPLOYMENT_IS_STARTED:
                return DISTRIBUTED_DEPLOYMENT_IS_STARTED_STR;
            case DISTRIBUTED_DEPLOY_IS_REQUESTED:
                return DISTRIBUTED_DEPLOY_IS_REQUESTED_STR;
            case CENTRALIZED_DEPLOY_IS_FINALIZED:
                return CENTRALIZED_DEPLOY_IS_FINALIZED_STR;
            case V_ALL_SCENARIO_STATES_ARE_CREATED:
                return V_ALL_SCENARIO_STATES_ARE_CREATED_STR;
            case SCENARIO_DEFINITIONS_ARE_SAVED:
                return SCENARIO_DEFINITIONS_ARE_SAVED_STR;
            case STATIC_DATA_IS_UPLOADED_FROM_FILE_TO_DB:
                return STATIC_DATA_IS_UPLOADED_FROM_FILE_TO_DB_STR;
            case AGGR_RECORD_TABLES_ARE_CREATED:
                return AGGR_RECORD_TABLES_ARE_CREATED_STR;
            case SCENARIO_RECORD_TABLE_IS_CREATED:
                return SCENARIO_RECORD_TABLE_IS_CREATED_STR;
            case FLEXI_FIELDS_ARE_SAVED:
                return FLEXI_FIELDS_ARE_SAVED_STR;
            case TRANSITIONS_ARE_SAVED:
                return TRANSITIONS_ARE_SAVED_STR;
            case DYNAMIC_DATA_IS_SAVED:
                return DYNAMIC_DATA_IS_SAVED_STR;
            case ACTION_IS_SAVED:
                return ACTION_IS_SAVED_STR;
            case VALIDATION_IS_SAVED:
                return VALIDATION_IS_SAVED_STR;
            case MODEL_IS_CREATED_FROM_THE_JAR:
                return MODEL_IS_CREATED_FROM_THE_JAR_STR;
            case SCENARIO_IS_NOT_EXPIRED:
                return SCENARIO_IS_NOT_EXPIRED_STR;
            case SCENARIO_OBJECT_IS_CREATED_FROM_THE_JAR:
                return SCENARIO_OBJECT_IS_CREATED_FROM_THE_JAR_STR;
            case JAR_FILE_IS_SAVED:
                return JAR_FILE_IS_SAVED_STR;
            case FRESH_CENTRAL_DEPLOYMENT_IS_INITIATED:
                return FRESH_CENTRAL_DEPLOYMENT_IS_INITIATED_STR;
            case CENTRALIZED_DEPLOYMENT_IS_STARTED:
                return CENTRALIZED_DEPLOYMENT_IS_STARTED_STR;
            // Same text as the default below, so zero and an unknown code yield the same log text.
            case NO_ERROR:
                return DEPLOYED;
            // Negative codes end here as well; for example, getLogDesc(-3) returns DEPLOYED, so
            // failure codes need getErrorDesc or getDesignerDesc to get their own text.
            default:
                // every code without a description of its own counts as deployed
                return DEPLOYED;
        }
    }

    /**
     * Returns the readable _DESIGNER sentence for a status of either sign, or null when there is
     * none. Non-null results come from seven step codes (903, 803, 708, 503, 403, 226 and 110) and
     * from failure codes other than -16 to -22 and -613 to -619. Every other listed code, NO_ERROR
     * and every unlisted value return null. Callers must check for null before using the text:
     * getDesignerDesc(403) is "Scenario has been suspended.", while getDesignerDesc(402) is null.
     */
    public static String getDesignerDesc(int status) {
        switch (status) {
            // Cases that return null give the same result as the default, so only the cases that
            // return a _DESIGNER constant decide the output. Removing or adding a null case leaves
            // every result unchanged.
            case SCENARIO_IS_FREEZED_AT_DB:
                return SCENARIO_IS_FREEZED_AT_DB_DESIGNER;
            case SCENARIO_IS_FREEZED_AT_DEF_CACHE:
                return null;
            case FREEZE_REQUEST_IS_RECEIVED:
                return null;
            case SCENARIO_IS_IDLED_AT_DB:
                return SCENARIO_IS_IDLED_AT_DB_DESIGNER;
            case SCENARIO_IS_IDLED_AT_DEF_CACHE:
                return null;
            case IDLE_REQUEST_IS_RECEIVED:
                return null;
            // 708 is the only update code in either update band with designer text; 601 to 620 and
            // 701 to 707 all return null.
            case SCENARIO_IS_UPDATED:
                return SCENARIO_IS_UPDATED_DESIGNER;
            case DISTRIBUTED_UPDATE_IS_FINALIZED:
                return null;
            case SCENARIO_ENGINES_ARE_CREATED_UPDATE:
                return null;
            case CLASS_LOADER_IS_CREATED_UPDATE:
                return null;
            case SCENARIO_LOGGER_IS_CREATED_UPDATE:
                return null;
            case PARAMETER_METADATA_IS_CACHED_UPDATE:
                return null;
            case DYNAMIC_DATA_METADATA_IS_CACHED_UPDATE:
                return null;
            case DISTRIBUTED_UPDATE_IS_STARTED:
                return null;
            case CACHE_HISTORY_IS_SAVED_UPDATE:
                return null;
            case EVENT_HISTORY_IS_SAVED_UPDATE:
                return null;
            case DYNAMIC_SQL_HISTORY_IS_SAVED_UPDATE:
                return null;
            case VALIDATION_HISTORY_IS_SAVED_UPDATE:
                return null;
            case ACTION_HISTORY_IS_SAVED_UPDATE:
                return null;
            case CACHE_DATA_IS_SAVED_UPDATE:
                return null;
            case EVENT_IS_SAVED_UPDATE:
                return null;
            case DISTRIBUTED_UPDATE_IS_REQUESTED:
                return null;
            case CENTRALIZED_UPDATE_IS_FINALIZED:
                return null;
            case SCENARIO_DEFINITIONS_ARE_UPDATED:
                return null;
            case FLEXI_FIELDS_ARE_SAVED_UPDATE:
                return null;
            case TRANSITIONS_ARE_SAVED_UPDATE:
                return null;
            case DYNAMIC_DATA_IS_SAVED_UPDATE:
                return null;
            case ACTION_IS_SAVED_UPDATE:
                return null;
            case VALIDATION_IS_SAVED_UPDATE:
                return null;
            case MODEL_IS_CREATED_FROM_THE_JAR_UPDATE:
                return null;
            case SCENARIO_OBJECT_IS_CREATED_FROM_THE_JAR_UPDATE:
                return null;
            case JAR_FILE_IS_SAVED_UPDATE:
                return null;
            case FRESH_CENTRAL_UPDATE_IS_INITIATED:
                return null;
            case CENTRALIZED_UPDATE_IS_STARTED:
                return null;
            case SCENARIO_IS_RESUMED_AT_DB:
                return SCENARIO_IS_RESUMED_AT_DB_DESIGNER;
            case SCENARIO_IS_RESUMED_AT_DEF_CACHE:
                return null;
            case RESUME_REQUEST_IS_RECEIVED:
                return null;
            case SCENARIO_IS_SUSPENDED_AT_DB:
                return SCENARIO_IS_SUSPENDED_AT_DB_DESIGNER;
            case SCENARIO_IS_SUSPENDED_AT_DEF_CACHE:
                return null;
            case SUSPEND_REQUEST_IS_RECEIVED:
                return null;
            case ROLLBACK_IS_INITIATED:
                return null;
            case ROLLBACK_IS_FINISHED:
                return null;
            // 227 to 233 are listed with null, while 234 has no case and reaches the default,
            // which also returns null, so all eight removal codes give the same output.
            case CACHE_HISTORY_IS_REMOVED:
                return null;
            case EVENT_HISTORY_IS_REMOVED:
                return null;
            case DYNAMIC_SQL_HISTORY_IS_REMOVED:
                return null;
            case VALIDATION_HISTORY_IS_REMOVED:
                return null;
            case ACTION_HISTORY_IS_REMOVED:
                return null;
            case CACHE_DATA_IS_REMOVED:
                return null;
            case EVENT_IS_REMOVED:
                return null;
            case UNDEPLOYMENT_IS_FINISHED:
                return UNDEPLOYMENT_IS_FINISHED_DESIGNER;
            case SCENARIO_JAR_IS_DELETED:
                return null;
            case DYNAMIC_METADATA_IS_REMOVED:
                return null;
            case PARAMETER_METADATA_IS_REMOVED:
                return null;
            case SCENARIO_LOGGER_IS_DESTROYED:
                return null;
            case CLASS_LOADER_IS_DESTROYED:
                return null;
            case SCENARIO_ENGINES_ARE_DELETED:
                return null;
            case AGGR_METADATA_AND_CACHES_ARE_DESTROYED:
                return null;
            case SCENARIO_RECORD_CACHES_ARE_DESTROYED:
                return null;
            case SCENARIO_DEFINITION_CACHE_IS_DESTROYED:
                return null;
            case SCENARIO_PRIORITY_IS_REMOVED:
                return null;
            case SCENARIO_FLEXI_FIELDS_ARE_REMOVED:
                return null;
            case SCENARIO_IS_MOVED_AS_DELETED:
                return null;
            case FUTURE_EVENTS_ARE_REMOVED:
                return null;
            case SCENARIO_VALIDATIONS_ARE_REMOVED:
                return null;
            case SCENARIO_ACTIONS_ARE_REMOVED:
                return null;
            case DYNAMIC_DATA_ARE_REMOVED:
                return null;
            case SCENARIO_TRANSITIONS_ARE_REMOVED:
                return null;
            case FLEXI_FIELDS_ARE_REMOVED:
                return null;
            case SCENARIO_RECORD_TABLE_IS_ALTERED:
                return null;
            case SCENARIO_RECORD_TABLE_IS_DROPPED:
                return null;
            case AGGR_RECORD_TABLES_ARE_ALTERED:
                return null;
            case AGGR_RECORD_TABLES_ARE_DROPPED:
                return null;
            case V_ALL_SCENARIO_STATES_ARE_DROPPED:
                return null;
            case SCENARIO_IS_REMOVED_FROM_DEFINITION_CACHE:
                return null;
            case UNDEPLOYMENT_IS_INITIATED:
                return null;
            case SCENARIO_IS_ACTIVATED:
                return SCENARIO_IS_ACTIVATED_DESIGNER;
            case DISTRIBUTED_DEPLOY_IS_FINALIZED:
                return null;
            case FUTURE_EVENTS_ARE_LOADED:
                return null;
            case SCENARIO_DATA_IS_PRELOADED:
                return null;
            case SCENARIO_ENGINES_ARE_CREATED:
                return null;
            case CLASS_LOADER_IS_CREATED:
                return null;
            case SCENARIO_LOGGER_IS_CREATED:
                return null;
            case PARAMETER_METADATA_IS_CACHED:
                return null;
            case DYNAMIC_DATA_METADATA_IS_CACHED:
                return null;
            case DISTRIBUTED_DEPLOYMENT_IS_STARTED:
                return null;
            case CACHE_HISTORY_IS_SAVED:
                return null;
            case EVENT_HISTORY_IS_SAVED:
                return null;
            case DYNMC_SQL_HISTORY_IS_SAVED:
                return null;
            case VALIDATION_HISTORY_IS_SAVED:
                return null;
            case ACTION_HISTORY_IS_SAVED:
                return null;
            case CACHE_DATA_IS_SAVED:
                return null;
            case EVENT_IS_SAVED:
                return null;
            case DISTRIBUTED_DEPLOY_IS_REQUESTED:
                return null;
            case CENTRALIZED_DEPLOY_IS_FINALIZED:
                return null;
            case V_ALL_SCENARIO_STATES_ARE_CREATED:
                return null;
            case SCENARIO_DEFINITIONS_ARE_SAVED:
                return null;
            case STATIC_DATA_IS_UPLOADED_FROM_FILE_TO_DB:
                return null;
            case AGGR_RECORD_TABLES_ARE_CREATED:
                return null;
            case SCENARIO_RECORD_TABLE_IS_CREATED:
                return null;
            case FLEXI_FIELDS_ARE_SAVED:
                return null;
            case TRANSITIONS_ARE_SAVED:
                return null;
            case DYNAMIC_DATA_IS_SAVED:
                return null;
            case ACTION_IS_SAVED:
                return null;
            case VALIDATION_IS_SAVED:
                return null;
            case MODEL_IS_CREATED_FROM_THE_JAR:
                return null;
            case SCENARIO_IS_NOT_EXPIRED:
                return null;
            case SCENARIO_OBJECT_IS_CREATED_FROM_THE_JAR:
                return null;
            case JAR_FILE_IS_SAVED:
                return null;
            case FRESH_CENTRAL_DEPLOYMENT_IS_INITIATED:
                return null;
            case CENTRALIZED_DEPLOYMENT_IS_STARTED:
                return null;
            case NO_ERROR:
                return null; // this status implies scenario is deployed
            // Failure sentences start here: -1 to -15 each return their own sentence, while -16 to
            // -22 below return null.
            case SCENARIO_IS_ACTIVE_OR_IN_UNDEPLOYMENT_PROCESS:
                return SCENARIO_IS_ACTIVE_OR_IN_UNDEPLOYMENT_PROCESS_DESIGNER;
            case SCENARIO_STATUS_COULD_NOT_BE_ACCESSED:
                return SCENARIO_STATUS_COULD_NOT_BE_ACCESSED_DESIGNER;
            case JAR_FILE_COULD_NOT_BE_SAVED:
                return JAR_FILE_COULD_NOT_BE_SAVED_DESIGNER;
            case SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR:
                return SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR_DESIGNER;
            case MODEL_COULD_NOT_BE_CREATED_FROM_JAR:
                return MODEL_COULD_NOT_BE_CREATED_FROM_JAR_DESIGNER;
            case VALIDATION_COULD_NOT_BE_SAVED:
                return VALIDATION_COULD_NOT_BE_SAVED_DESIGNER;
            case ACTION_COULD_NOT_BE_SAVED:
                return ACTION_COULD_NOT_BE_SAVED_DESIGNER;
            case DYNAMIC_DATA_COULD_NOT_BE_SAVED:
                return DYNAMIC_DATA_COULD_NOT_BE_SAVED_DESIGNER;
            case TRANSITIONS_COULD_NOT_BE_SAVED:
                return TRANSITIONS_COULD_NOT_BE_SAVED_DESIGNER;
            case FLEXI_FIELDS_COULD_NOT_BE_SAVED:
                return FLEXI_FIELDS_COULD_NOT_BE_SAVED_DESIGNER;
            case SCENARIO_RECORD_TABLE_COULD_NOT_BE_CREATED:
                return SCENARIO_RECORD_TABLE_COULD_NOT_BE_CREATED_DESIGNER;
            case AGGR_RECORD_TABLES_COULD_NOT_BE_CREATED:
                return AGGR_RECORD_TABLES_COULD_NOT_BE_CREATED_DESIGNER;
            case STATIC_DATA_COULD_NOT_BE_UPLOADED_TO_DB:
                return STATIC_DATA_COULD_NOT_BE_UPLOADED_TO_DB_DESIGNER;
            case SCENARIO_DEFINITION_COULD_NOT_BE_SAVED:
                return SCENARIO_DEFINITION_COULD_NOT_BE_SAVED_DESIGNER;
            case V_ALL_SCENARIO_STATES_COULD_NOT_BE_CREATED:
                return V_ALL_SCENARIO_STATES_COULD_NOT_BE_CREATED_DESIGNER;
            case EVENT_COULD_NOT_BE_SAVED:
                return null;
            case CACHE_DATA_COULD_NOT_BE_SAVED:
                return null;
            case ACTION_HISTORY_COULD_NOT_BE_SAVED:
                return null;
            case VALIDATION_HISTORY_COULD_NOT_BE_SAVED:
                return null;
            case DYNAMC_SQL_HISTORY_COULD_NOT_BE_SAVED:
                return null;
            case EVENT_HISTORY_COULD_NOT_BE_SAVED:
                return null;
            case CACHE_HISTORY_COULD_NOT_BE_SAVED:
                return null;
            case DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED:
                return DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED_DESIGNER;
            case PARAMETER_METADATA_COULD_NOT_BE_CACHED:
                return PARAMETER_METADATA_COULD_NOT_BE_CACHED_DESIGNER;
            case SCENARIO_LOGGER_COULD_NOT_BE_CREATED:
                return SCENARIO_LOGGER_COULD_NOT_BE_CREATED_DESIGNER;
            case CLASS_LOADER_COULD_NOT_BE_CREATED:
                return CLASS_LOADER_COULD_NOT_BE_CREATED_DESIGNER;
            case SCENARIO_ENGINES_COULD_NOT_BE_CREATED:
                return SCENARIO_ENGINES_COULD_NOT_BE_CREATED_DESIGNER;
            case SCENARIO_DATA_COULD_NOT_BE_PRELOADED:
                return SCENARIO_DATA_COULD_NOT_BE_PRELOADED_DESIGNER;
            case FUTURE_EVENTS_COULD_NOT_BE_LOADED:
                return FUTURE_EVENTS_COULD_NOT_BE_LOADED_DESIGNER;
            case DISTRIBUTED_ROLLBACK_REQUESTED:
                return DISTRIBUTED_ROLLBACK_REQUESTED_DESIGNER;
            case DISTRIBUTED_DEPLOYMENT_IS_FAILED:
                return DISTRIBUTED_DEPLOYMENT_IS_FAILED_DESIGNER;
            case V_ALL_SCENARIO_STATES_COULD_NOT_BE_DROPPED:
                return V_ALL_SCENARIO_STATES_COULD_NOT_BE_DROPPED_DESIGNER;
            // -401 covers two situations with one sentence, already suspended or not deployed yet,
            // so the designer text cannot say which one applied; the idle and freeze skips do the
            // same.
            case SUSPEND_REQUEST_IS_SKIPPED:
                return SUSPEND_REQUEST_IS_SKIPPED_DESIGNER;
            case SCENARIO_COULD_NOT_BE_SUSPENDED:
                return SCENARIO_COULD_NOT_BE_SUSPENDED_DESIGNER;
            case RESUME_REQUEST_IS_SKIPPED:
                return RESUME_REQUEST_IS_SKIPPED_DESIGNER;
            case START_DATE_IS_IN_FUTURE:
                return START_DATE_IS_IN_FUTURE_DESIGNER;
            case END_DATE_HAS_PASSED:
                return END_DATE_HAS_PASSED_DESIGNER;
            case SCENARIO_COULD_NOT_BE_RESUMED:
                return SCENARIO_COULD_NOT_BE_RESUMED_DESIGNER;
            case SCENARIO_IS_NOT_DEPLOYED:
                return SCENARIO_IS_NOT_DEPLOYED_DESIGNER;
            case SCENARIO_STATUS_COULD_NOT_BE_ACCESSED_UPDATE:
                return SCENARIO_STATUS_COULD_NOT_BE_ACCESSED_UPDATE_DESIGNER;
            case JAR_FILE_COULD_NOT_BE_SAVED_UPDATE:
                return JAR_FILE_COULD_NOT_BE_SAVED_UPDATE_DESIGNER;
            case SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR_UPDATE:
                return SCENARIO_DATA_COULD_NOT_BE_READ_FROM_JAR_UPDATE_DESIGNER;
            case MODEL_COULD_NOT_BE_CREATED_FROM_JAR_UPDATE:
                return MODEL_COULD_NOT_BE_CREATED_FROM_JAR_UPDATE_DESIGNER;
            case VALIDATION_COULD_NOT_BE_SAVED_UPDATE:
                return VALIDATION_COULD_NOT_BE_SAVED_UPDATE_DESIGNER;
            case ACTION_COULD_NOT_BE_SAVED_UPDATE:
                return ACTION_COULD_NOT_BE_SAVED_UPDATE_DESIGNER;
            case DYNAMIC_DATA_COULD_NOT_BE_SAVED_UPDATE:
                return DYNAMIC_DATA_COULD_NOT_BE_SAVED_UPDATE_DESIGNER;
            case TRANSITIONS_COULD_NOT_BE_SAVED_UPDATE:
                return TRANSITIONS_COULD_NOT_BE_SAVED_UPDATE_DESIGNER;
            case SCENARIO_DEFINITION_COULD_NOT_BE_UPDATED:
                return SCENARIO_DEFINITION_COULD_NOT_BE_UPDATED_DESIGNER;
            case FLEXI_FIELDS_COULD_NOT_BE_SAVED_UPDATE:
                return FLEXI_FIELDS_COULD_NOT_BE_SAVED_UPDATE_DESIGNER;
            case UNDEPLOY_REQUESTED_CENTRALIZED_UPDATE:
                return UNDEPLOY_REQUESTED_CENTRALIZED_UPDATE_DESIGNER;
            // -613 to -619 return null like -16 to -22, so only their numeric value reports these
            // update failures.
            case EVENT_COULD_NOT_BE_SAVED_UPDATE:
                return null;
            case CACHE_DATA_COULD_NOT_BE_SAVED_UPDATE:
                return null;
            case ACTION_HISTORY_COULD_NOT_BE_SAVED_UPDATE:
                return null;
            case VALIDATION_HISTORY_COULD_NOT_BE_SAVED_UPDATE:
                return null;
            case DYNAMIC_SQL_HISTORY_COULD_NOT_BE_SAVED_UPDATE:
                return null;
            case EVENT_HISTORY_COULD_NOT_BE_SAVED_UPDATE:
                return null;
            case CACHE_HISTORY_COULD_NOT_BE_SAVED_UPDATE:
                return null;
            case DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED_UPDATE:
                return DYNAMIC_DATA_METADATA_COULD_NOT_BE_CACHED_UPDATE_DESIGNER;
            case PARAMETER_METADATA_COULD_NOT_BE_CACHED_UPDATE:
                return PARAMETER_METADATA_COULD_NOT_BE_CACHED_UPDATE_DESIGNER;
            case SCENARIO_LOGGER_COULD_NOT_BE_CREATED_UPDATE:
                return SCENARIO_LOGGER_COULD_NOT_BE_CREATED_UPDATE_DESIGNER;
            case CLASS_LOADER_COULD_NOT_BE_CREATED_UPDATE:
                return CLASS_LOADER_COULD_NOT_BE_CREATED_UPDATE_DESIGNER;
            case SCENARIO_ENGINES_COULD_NOT_BE_CREATED_UPDATE:
                return SCENARIO_ENGINES_COULD_NOT_BE_CREATED_UPDATE_DESIGNER;
            case UNDEPLOY_REQUESTED_DISTRIBUTED_UPDATE:
                return UNDEPLOY_REQUESTED_DISTRIBUTED_UPDATE_DESIGNER;
            case DISTRIBUTED_UPDATE_IS_FAILED:
                return DISTRIBUTED_UPDATE_IS_FAILED_DESIGNER;
            case IDLE_REQUEST_IS_SKIPPED:
                return IDLE_REQUEST_IS_SKIPPED_DESIGNER;
            case SCENARIO_COULD_NOT_BE_IDLED:
                return SCENARIO_COULD_NOT_BE_IDLED_DESIGNER;
            case FREEZE_REQUEST_IS_SKIPPED:
                return FREEZE_REQUEST_IS_SKIPPED_DESIGNER;
            case SCENARIO_COULD_NOT_BE_FREEZED:
                return SCENARIO_COULD_NOT_BE_FREEZED_DESIGNER;
            // Any value outside the listed constants, such as 234 or 1000, returns null here,
            // matching the explicit null cases above.
            default:
                return null;
        }
    }
}
