/*
 * Maps scenario status text labels to integer codes 1 through 7, with 0 for any text it does not
 * recognize. getScenarioStatus goes only from text to code; no method here goes from code back to
 * text.
 */
package com.bellatix.model.deployment;

public class ScenarioStatusDefinitions {
	public static final int UNDEFINED_SCENARIO_STATUS = 0;

	public static final String SCENARIO_DOES_NOT_EXIST_STR = "SCENARIO_DOES_NOT_EXIST";
	public static final int SCENARIO_DOES_NOT_EXIST = 1;

	public static final String SCENARIO_DEPLOYED_STR = "DEPLOYED";
	public static final int SCENARIO_DEPLOYED = 2;

	public static final String SCENARIO_UNDEPLOYED_STR = "UNDEPLOYED";
	public static final int SCENARIO_UNDEPLOYED = 3;

	/**
	 * The labels mix upper case (DEPLOYED) and title case (Delete, Suspended, Idle, Frozen). The
	 * match in getScenarioStatus is case-sensitive, so the exact spelling here is what callers
	 * must supply.
	 */
	public static final String SCENARIO_DELETE_STR = "Delete";
	public static final int SCENARIO_DELETE = 4;

	public static final String SCENARIO_SUSPENDED_STR = "Suspended";
	public static final int SCENARIO_SUSPENDED = 5;
	
	public static final String SCENARIO_IDLE_STR = "Idle";
	public static final int SCENARIO_IDLE = 6;
	
	public static final String SCENARIO_FREEZED_STR = "Frozen";
	public static final int SCENARIO_FREEZED = 7;

	/**
	 * Checks the labels one at a time with exact, case-sensitive equals. For example, "Idle" gives
	 * 6, while "IDLE" (the event label in DeploymentEventDefinitions) gives 0. A null argument
	 * throws NullPointerException, because equals is called on the argument itself.
	 */
	public static int getScenarioStatus(String scenarioStatus) {
		if (scenarioStatus.equals(SCENARIO_DOES_NOT_EXIST_STR)) {
			return SCENARIO_DOES_NOT_EXIST;
		}
		if (scenarioStatus.equals(SCENARIO_DEPLOYED_STR)) {
			return SCENARIO_DEPLOYED;
		}
		if (scenarioStatus.equals(SCENARIO_UNDEPLOYED_STR)) {
			return SCENARIO_UNDEPLOYED;
		}
		if (scenarioStatus.equals(SCENARIO_DELETE_STR)) {
			return SCENARIO_DELETE;
		}
		if (scenarioStatus.equals(SCENARIO_SUSPENDED_STR)) {
			return SCENARIO_SUSPENDED;
		}
		if (scenarioStatus.equals(SCENARIO_IDLE_STR)) {
			return SCENARIO_IDLE;
		}
		if (scenarioStatus.equals(SCENARIO_FREEZED_STR)) {
			return SCENARIO_FREEZED;
		}
		return UNDEFINED_SCENARIO_STATUS;
	}
}
