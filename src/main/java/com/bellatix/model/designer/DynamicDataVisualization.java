/*
 * Records the scenarios in which one dynamic data item, named by a string, appears; the HashSet
 * stores each scenario name once.
 */
package com.bellatix.model.designer;

import java.util.HashSet;
import java.util.Set;

public class DynamicDataVisualization {

	String dynamicData;

	Set<String> scenarios;

	public DynamicDataVisualization(String dynamicData) {
		this.dynamicData = dynamicData;
		this.scenarios = new HashSet<String>();
	}

	public String getDynamicData() {
		return dynamicData;
	}

	public Set<String> getScenarios() {
		return scenarios;
	}

	public void addScenario(String scenario) {
		this.scenarios.add(scenario);
	}
}
