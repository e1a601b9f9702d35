/*
 * Defines three aggregation modes. fromDomainObject compares the domain enum by identity, and any
 * other value, including null, becomes Manual.
 */
package com.bellatix.model.designer;

public enum AggregationType {
	None, Auto, Manual;

	public static AggregationType fromDomainObject(
			com.lanranex.utils.model.domain.AggregationType aggregationType) {
		if(aggregationType == com.lanranex.utils.model.domain.AggregationType.None)
			return None;
		if(aggregationType == com.lanranex.utils.model.domain.AggregationType.Auto)
			return Auto;
		return Manual;
	}
}
