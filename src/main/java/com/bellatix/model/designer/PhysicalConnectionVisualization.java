/*
 * Pairs a physical connection name with the set of scenario names linked to it; the set starts
 * empty, drops duplicates, and getScenarios hands back the set itself for callers to read or
 * change.
 */
package com.bellatix.model.designer;

import java.util.HashSet;
import java.util.Set;

public class PhysicalConnectionVisualization {
	String physicalConnection;
	Set<String> scenarios;
	
	public PhysicalConnectionVisualization(String physicalConnection){
		this.physicalConnection = physicalConnection;
		scenarios = new HashSet<String>();
	}

	public String getPhysicalConnection() {
		return physicalConnection;
	}

	public Set<String> getScenarios() {
		return scenarios;
	}
	
	public void addScenario(String scenario){
		scenarios.add(scenario);
	}
}
