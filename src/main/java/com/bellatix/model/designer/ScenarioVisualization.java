/*
 * Groups a scenario name with two separate sets, one of action names and one of event names. Both
 * sets start empty, the add methods drop duplicates, and the getters return the live sets rather
 * than copies.
 */
package com.bellatix.model.designer;

import java.util.HashSet;
import java.util.Set;

public class ScenarioVisualization{
	String scenario;
	Set<String> actions;
	Set<String> events;
	
	public ScenarioVisualization(String scenario){
		this.scenario = scenario;
		actions = new HashSet<String>();
		events = new HashSet<String>();
	}

	public String getScenario() {
		return scenario;
	}

	public Set<String> getActions() {
		return actions;
	}
	
	public void addAction(String action){
		actions.add(action);
	}

	public Set<String> getEvents() {
		return events;
	}
	
	public void addEvent(String event){
		events.add(event);
	}
}
