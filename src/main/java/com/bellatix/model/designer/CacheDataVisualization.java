/*
 * Pairs one cache-data string with a HashSet of scenario strings. Duplicate scenarios are dropped,
 * and getScenarios returns the live set.
 */
package com.bellatix.model.designer;

import java.util.HashSet;
import java.util.Set;

public class CacheDataVisualization {
	String cacheData;

	public CacheDataVisualization(String cacheData) {
		this.cacheData = cacheData;
		scenarios = new HashSet<>();
	}

	Set<String> scenarios;

	public String getCacheData() {
		return cacheData;
	}

	public Set<String> getScenarios() {
		return scenarios;
	}

	public void addScenario(String scenario) {
		scenarios.add(scenario);
	}
}
