/*
 * Three constants, None, Auto and Manual, naming aggregation modes with no behavior.
 */
package com.lanranex.utils.model.domain;

public enum AggregationType {
	None,
	Auto,
	Manual
}
