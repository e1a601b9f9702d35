package com.lanranex.utils.model;

import java.io.Serializable;

/**
 * Marks one object of a running scenario as monitored, with the kind of object it is.
 */
public class ScenarioMonitoring implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum MonitoringType {
        STATE, TRANSITION, EVENT, ACTION
    }

    /**
     * Fixed once at construction; the constructor does not reject null.
     */
    private final MonitoringType type;

    public ScenarioMonitoring(MonitoringType type) {
	this.type = type;
    }

    public MonitoringType getType() {
	return type;
    }
}
