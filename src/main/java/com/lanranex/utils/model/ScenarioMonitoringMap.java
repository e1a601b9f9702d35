/*
 * Keeps ScenarioMonitoring entries keyed by object name, with lookup, add, remove and a
 * type-specific membership test. The backing map may be null, from a null constructor argument,
 * the setter or copying a map-less instance, and every method that reads it copes with that,
 * creating a HashMap lazily on add.
 */
package com.lanranex.utils.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Map that contains monitoring parameters for a running scenario.
 */
public class ScenarioMonitoringMap implements Serializable {

    private Map<String, ScenarioMonitoring> monitoredObjects;
    
    public ScenarioMonitoringMap() {
	monitoredObjects = new HashMap<>();
    }
    
    /**
     * Stores the given map itself, so later changes by the caller show through.
     */
    public ScenarioMonitoringMap(Map<String, ScenarioMonitoring> monitoredObjects) {
	this.monitoredObjects = monitoredObjects;
    }

    /**
     * Shallow copy: a new HashMap holding the same ScenarioMonitoring objects; if other has no
     * map, this one stays null.
     */
    public ScenarioMonitoringMap(ScenarioMonitoringMap other) {
	if (other.monitoredObjects != null) {
	    monitoredObjects = new HashMap<>();
	    for (Map.Entry<String, ScenarioMonitoring> entry : other.monitoredObjects.entrySet())
		monitoredObjects.put(entry.getKey(), entry.getValue());
	}
    }

    public Map<String, ScenarioMonitoring> getMonitoredObjects() {
        return monitoredObjects;
    }

    public void setMonitoredObjects(Map<String, ScenarioMonitoring> monitoredObjects) {
        this.monitoredObjects = monitoredObjects;
    }
    
    public ScenarioMonitoring getMonitoredObject(String objectName) {
	if (monitoredObjects == null)
	    return null;
	else
	    return monitoredObjects.get(objectName);
    }

    public void addMonitoredObject(String objectName, ScenarioMonitoring sm) {
	if (monitoredObjects == null)
	    monitoredObjects = new HashMap<>();
	monitoredObjects.put(objectName, sm);
    }
    
    public void removeMonitoredObject(String objectName) {
	if (monitoredObjects != null)
	    monitoredObjects.remove(objectName);
    }	
    
    /**
     * True only when an entry exists and its type is the same reference as type under ==.
     */
    public boolean contains(String objectName, ScenarioMonitoring.MonitoringType type) {
	if (monitoredObjects == null)
	    return false;
	else {
	    ScenarioMonitoring sm = monitoredObjects.get(objectName);
	    return sm != null && sm.getType() == type;
	}
    }

    @Override
    public boolean equals(Object o) {
	if (this == o)
	    return true;
	if (o == null || getClass() != o.getClass())
	    return false;

	ScenarioMonitoringMap that = (ScenarioMonitoringMap) o;

	// Two instances with null maps are equal; otherwise HashMap equality compares entries, and
	// hashCode below agrees by returning 0 for null.
	return monitoredObjects != null ? monitoredObjects.equals(that.monitoredObjects) : that.monitoredObjects == null;
    }

    @Override
    public int hashCode() {
	return monitoredObjects != null ? monitoredObjects.hashCode() : 0;
    }
    
}
