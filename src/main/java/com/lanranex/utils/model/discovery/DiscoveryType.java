/*
 * Two constants, NAMED and KNOWN_NODES, naming discovery modes with no behavior.
 */
package com.lanranex.utils.model.discovery;

public enum DiscoveryType {
	NAMED,
	KNOWN_NODES
}
