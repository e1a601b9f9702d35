/*
 * Defines integer codes for deployment requests, -1 for undefined and 1 through 10 for real
 * requests, with a fixed text label for each. getEventDefinition turns a code into its label and
 * needs no state or setup.
 */
package com.bellatix.model.deployment;

public class DeploymentEventDefinitions {
	public static final int UNDEFINED_OP_REQUESTED = -1;
	public static final int CENTRILIZED_DEPLOY_OP_REQUESTED = 1;
	public static final int DISTRIBUTED_DEPLOY_OP_REQUESTED = 2;
	public static final int UNDEPLOY_REQUESTED = 3;
	public static final int DISTRIBUTED_ROLLBACK_REQUESTED = 4;
	public static final int CENTRILIZED_UPDATE_OP_REQUESTED = 5;
	public static final int DISTRIBUTED_UPDATE_OP_REQUESTED = 6;
	public static final int RESUME_REQUESTED = 7;
	public static final int SUSPEND_REQUESTED = 8;
	public static final int IDLE_REQUESTED = 9;
	public static final int FREEZE_REQUESTED = 10;

	/**
	 * Labels returned by getEventDefinition, one per code above. A new request type needs both an
	 * int constant and a label, plus a case in the switch, or its code will come back as
	 * "UNDEFINED".
	 */
	public static final String UNDEFINED_OP_REQUESTED_STR = "UNDEFINED";
	public static final String CENTRILIZED_DEPLOY_OP_REQUESTED_STR = "DEPLOY_CENTRILIZED";
	public static final String DISTRIBUTED_DEPLOY_OP_REQUESTED_STR = "DEPLOY_DISTRIBUTED";
	public static final String UNDEPLOY_REQUESTED_STR = "UNDEPLOY";
	public static final String DISTRIBUTED_ROLLBACK_REQUESTED_STR = "DISTROLLBACK";
	public static final String CENTRILIZED_UPDATE_OP_REQUESTED_STR = "UPDATE_CENTRILIZED";
	public static final String DISTRIBUTED_UPDATE_OP_REQUESTED_STR = "UPDATE_DISTRIBUTED";
	public static final String RESUME_REQUESTED_STR = "RESUME";
	public static final String SUSPEND_REQUESTED_STR = "SUSPEND";
	public static final String IDLE_REQUESTED_STR = "IDLE";
	public static final String FREEZE_REQUESTED_STR = "FREEZE";

	/**
	 * Starts from the undefined label and overwrites it only when the code matches a case. Any
	 * other value therefore falls through to "UNDEFINED": -1 has no case, and neither have 0 or
	 * 11. For example, 4 gives "DISTROLLBACK" and 42 gives "UNDEFINED". The switch labels are the
	 * compile-time constants above, so renumbering a constant changes its match here too.
	 */
	public static String getEventDefinition(int eventDef) {
		String definition = UNDEFINED_OP_REQUESTED_STR;

		switch (eventDef) {
		case CENTRILIZED_DEPLOY_OP_REQUESTED:
			definition = CENTRILIZED_DEPLOY_OP_REQUESTED_STR;
			break;
		case DISTRIBUTED_DEPLOY_OP_REQUESTED:
			definition = DISTRIBUTED_DEPLOY_OP_REQUESTED_STR;
			break;
		case UNDEPLOY_REQUESTED:
			definition = UNDEPLOY_REQUESTED_STR;
			break;
		case DISTRIBUTED_ROLLBACK_REQUESTED:
			definition = DISTRIBUTED_ROLLBACK_REQUESTED_STR;
			break;
		case CENTRILIZED_UPDATE_OP_REQUESTED:
			definition = CENTRILIZED_UPDATE_OP_REQUESTED_STR;
			break;
		case DISTRIBUTED_UPDATE_OP_REQUESTED:
			definition = DISTRIBUTED_UPDATE_OP_REQUESTED_STR;
			break;
		case RESUME_REQUESTED:
			definition = RESUME_REQUESTED_STR;
			break;
		case SUSPEND_REQUESTED:
			definition = SUSPEND_REQUESTED_STR;
			break;
		case IDLE_REQUESTED:
			definition = IDLE_REQUESTED_STR;
			break;
		case FREEZE_REQUESTED:
			definition = FREEZE_REQUESTED_STR;
			break;
		}

		return definition;
	}
}
