/*
 * Records which scenarios use one complex validation, named by a string; the HashSet stores each
 * scenario name once and gives no fixed iteration order.
 */
package com.bellatix.model.designer;

import java.util.HashSet;
import java.util.Set;

public class ComplexValidationVisualization {

	String complexValidation;

	Set<String> scenarios;

	public ComplexValidationVisualization(String complexValidation) {
		this.complexValidation = complexValidation;
		this.scenarios = new HashSet<String>();
	}

	public String getComplexValidation() {
		return complexValidation;
	}

	public Set<String> getScenarios() {
		return scenarios;
	}

	public void addScenario(String scenario) {
		this.scenarios.add(scenario);
	}
}
