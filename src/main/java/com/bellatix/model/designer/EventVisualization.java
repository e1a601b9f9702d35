/*
 * Records the scenarios that use one event, named by a string; the HashSet stores each scenario
 * name once.
 */
package com.bellatix.model.designer;

import java.util.HashSet;
import java.util.Set;

public class EventVisualization {

	String event;

	Set<String> scenarios;

	public EventVisualization(String event) {
		this.event = event;
		this.scenarios = new HashSet<String>();
	}

	public String getEvent() {
		return event;
	}

	public Set<String> getScenarios() {
		return scenarios;
	}

	public void addScenario(String scenario) {
		this.scenarios.add(scenario);
	}
}
