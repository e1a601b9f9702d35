/*
 * Pairs one action string with a HashSet of scenario strings. addScenario ignores duplicates, and
 * the set keeps no insertion order.
 */
package com.bellatix.model.designer;

import java.util.HashSet;
import java.util.Set;

public class ActionVisualization {
	String action;

	public ActionVisualization(String action) {
		this.action = action;
		scenarios = new HashSet<>();
	}

	Set<String> scenarios;

	public String getAction() {
		return action;
	}

	/**
	 * Returns the live set, so changes made through it change this object.
	 */
	public Set<String> getScenarios() {
		return scenarios;
	}

	public void addScenario(String scenario) {
		scenarios.add(scenario);
	}
}
