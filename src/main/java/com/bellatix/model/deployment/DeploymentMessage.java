/*
 * Holds fixed human-readable reason texts for scenario lifecycle actions: suspending, idling,
 * undeploying, freezing, deploying and rolling back. The class has only public String constants
 * and no methods, so it does no parsing, formatting or checking of these texts. Code elsewhere
 * refers to them by field name.
 */
package com.bellatix.model.deployment;

public class DeploymentMessage {
	/**
	 * Reasons for moving a scenario out of active running: suspend on recovery, idle on start or
	 * end date, undeploy on a database request, and freeze on a freeze date. The idle group has a
	 * separate text for the combined "future start or past end" case, apart from the two
	 * single-condition texts.
	 */
	public static final String SUSPEND_ON_RECOVERY = "Suspend on recovering scenario";
	public static final String IDLE_ON_FUTURE_START_DATE = "Idle scenario which has future start date";
	public static final String IDLE_ON_PAST_END_DATE = "Idle scenario which end date has passed";
	public static final String IDLE_ON_FUTURE_START_OR_PAST_END_DATE = "Idle scenario which has future start date or past end date";
	public static final String UNDEPLOY_FROM_DATABASE = "Undeploy scenario with request from database";
	public static final String FREEZE_ON_FREEZE_DATE = "Freeze scenario which freeze date has passed";

	/**
	 * Reasons for deploying a scenario. There is one centralized trigger from the workbench and
	 * one each for centralized and distributed deployment at startup.
	 */
	public static final String DEPLOY_CENTRALIZED_FROM_WORKBENCH = "Centralized deployment from workbench";
	public static final String DEPLOY_CENTRALIZED_ON_STARTUP = "Centralized deployment on startup";
	public static final String DEPLOY_DISTRIBUTED_ON_STARTUP = "Distributed deployment on startup";

	/**
	 * Reasons for rolling back a deployment, one per step that can fail. Among other steps, they
	 * cover the status, the jar file, the scenario object and model, stored definitions, tables,
	 * static data, the view, cache data and the history records. Each text is a complete sentence,
	 * so the step that failed can be read straight from the message.
	 */
	public static final String ROLLBACK_COULDNT_ACCESS_STATUS = "Rollback scenario because status could not accessed";
	public static final String ROLLBACK_COULDNT_SAVE_JAR_FILE = "Rollback scenario because jar file could not saved";
	public static final String ROLLBACK_COULDNT_CREATE_SCENARIO_OBJECT = "Rollback scenario because scenario object could not created from jar file";
	public static final String ROLLBACK_COULDNT_CREATE_SCENARIO_MODEL = "Rollback scenario because scenario model could not created from jar file";
	public static final String ROLLBACK_COULDNT_STORE_VALIDATIONS = "Rollback scenario because validations could not stored";
	public static final String ROLLBACK_COULDNT_STORE_EVENTS = "Rollback scenario because events could not stored";
	public static final String ROLLBACK_COULDNT_STORE_ACTIONS = "Rollback scenario because actions could not stored";
	public static final String ROLLBACK_COULDNT_STORE_DYNAMIC_DATA = "Rollback scenario because dynamic data could not stored";
	public static final String ROLLBACK_COULDNT_STORE_TRANSITIONS = "Rollback scenario because transitions could not stored";
	public static final String ROLLBACK_COULDNT_STORE_FLEXI_FIELDS = "Rollback scenario because flexi fields could not stored";
	public static final String ROLLBACK_COULDNT_CREATE_SCENARIO_RECORD_TABLE = "Rollback scenario because scenario record table could not created";
	public static final String ROLLBACK_COULDNT_CREATE_AGG_TABLE = "Rollback scenario because aggregation table could not created";
	public static final String ROLLBACK_COULDNT_UPLOAD_STATIC_DATA = "Rollback scenario because static data could not uploaded";
	public static final String ROLLBACK_COULDNT_SAVE_SCENARIO_DEFINITION = "Rollback scenario because scenario definition could not be saved";
	/**
	 * The database object name is written literally into the text and is not looked up. If that
	 * view is renamed, this message must be edited by hand.
	 */
	public static final String ROLLBACK_COULDNT_CREATE_VIEW = "Rollback scenario because V_ALL_SCENARIO_STATES could not be created";
	public static final String ROLLBACK_COULDNT_STORE_CACHE_DATA = "Rollback scenario because cache data could not stored";
	public static final String ROLLBACK_COULDNT_SAVE_ACTION_HISTORY = "Rollback scenario because scenario action history could not be saved";
	public static final String ROLLBACK_COULDNT_SAVE_DYNMC_SQL_HISTORY = "Rollback scenario because scenario dynamic sql history could not be saved";
	public static final String ROLLBACK_COULDNT_SAVE_VALIDATION_HISTORY = "Rollback scenario because scenario validation sql history could not be saved";
	public static final String ROLLBACK_COULDNT_SAVE_EVENT_HISTORY = "Rollback scenario because scenario event history could not be saved";
	public static final String ROLLBACK_COULDNT_SAVE_CACHE_HISTORY = "Rollback scenario because scenario cache history could not be saved";

}
