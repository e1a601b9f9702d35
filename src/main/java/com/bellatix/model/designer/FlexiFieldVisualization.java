/*
 * Holds one flexi field name together with the set of scenario names linked to it; addScenario
 * drops duplicates, and getScenarios returns the live set.
 */
package com.bellatix.model.designer;

import java.util.HashSet;
import java.util.Set;

public class FlexiFieldVisualization{
	String flexiField;
	Set<String> scenarios;
	
	public FlexiFieldVisualization(String flexiField){
		this.flexiField = flexiField;
		scenarios = new HashSet<String>();
	}

	public String getFlexiField() {
		return flexiField;
	}

	public Set<String> getScenarios() {
		return scenarios;
	}
	
	public void addScenario(String scenario){
		scenarios.add(scenario);
	}
}
