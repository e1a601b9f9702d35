/*
 * Three constants, ENGINE, LISTENER and DESIGNER, naming node roles with no behavior.
 */
package com.lanranex.utils.model.discovery;

public enum NodeRole {
	ENGINE,
	LISTENER,
	DESIGNER
}
