/*
 * Holds three boxed Integer codes for deployment tracking stages, 0 to 2.
 */
package com.lanranex.utils.model;

public class DeploymentTrackingStatus {

	public static final Integer NOT_STARTED = 0;
	public static final Integer ON_GOING = 1;
	public static final Integer FINISHED = 2;
}
