package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.apache.commons.lang.StringUtils;

public class EventDefinition implements Serializable, Comparable<EventDefinition> {

	private static final long serialVersionUID = 7363096400549318358L;
	
	private String eventName;
	private String eventDesc;
	private String eventSystem;
	private String epl;
	private String efl;
	private ArrayList<EventParamDefinition> params=new ArrayList<EventParamDefinition>();
	private ArrayList<String> scenarios=new ArrayList<String>();

	private EventDefinition oldEventDef;
	private EventCat eventCategory;

	public EventDefinition() {
		this.eventName = "";
		this.params = new ArrayList<EventParamDefinition>();
		this.eventDesc = "";
		this.eventSystem = "";
		this.epl = "";
		this.efl = "";
	}
	
	public EventDefinition(String eventName, String eventDesc, String eventSystem, String epl, String efl, ArrayList<EventParamDefinition> params) {
		super();
		this.params = params;
		if (this.params==null) {
			this.params = new ArrayList<EventParamDefinition>();
		} else {
			// Sorts the caller's list in place by parameter name before storing it.
			Collections.sort(params);
		}
				
		// Null strings become "", so equals can call equals() on these fields without null checks.
		this.eventName = StringUtils.defaultString(eventName);
		this.eventDesc = StringUtils.defaultString(eventDesc);
		this.eventSystem = StringUtils.defaultString(eventSystem);
		this.epl = StringUtils.defaultString(epl);
		this.efl = StringUtils.defaultString(efl);
	}

	/**
	 * @return the scenarios
	 */
	public ArrayList<String> getScenarios() {
		return scenarios;
	}

	/**
	 * @param scenarios the scenarios to set
	 */
	public void setScenarios(ArrayList<String> scenarios) {
		this.scenarios = scenarios;
	}
	
	/**
	 * @return the eventName
	 */
	public String getEventName() {
		return eventName;
	}
	
	/**
	 * @param eventName the eventName to set
	 */
	public void setEventName(String eventName) {
		this.eventName = StringUtils.defaultString(eventName);
	}
	
	/**
	 * @return the eventDesc
	 */
	public String getEventDesc() {
		return eventDesc;
	}
	
	/**
	 * @param eventDesc the eventDesc to set
	 */
	public void setEventDesc(String eventDesc) {
		this.eventDesc = StringUtils.defaultString(eventDesc);
	}
	
	/**
	 * @return the eventSystem
	 */
	public String getEventSystem() {
		return eventSystem;
	}
	
	/**
	 * @param eventSystem the eventSystem to set
	 */
	public void setEventSystem(String eventSystem) {
		this.eventSystem = StringUtils.defaultString(eventSystem);
	}
	
	/**
	 * @return the epl
	 */
	public String getEpl() {
		return epl;
	}
	
	/**
	 * @param epl the epl to set
	 */
	public void setEpl(String epl) {
		this.epl = StringUtils.defaultString(epl);
	}
	
	/**
	 * @return the efl
	 */
	public String getEfl() {
		return efl;
	}
	
	/**
	 * @param efl the efl to set
	 */
	public void setEfl(String efl) {
		this.efl = StringUtils.defaultString(efl);
	}
	
	/**
	 * @param paramDef the EventParamDefinition to add
	 */
	
	public void addParam(EventParamDefinition paramDef){
		// Replaces an existing parameter whose name matches case-insensitively, keeping its
		// position; otherwise appends, so names stay unique ignoring case.
		if(params == null)
			params = new ArrayList<EventParamDefinition>();
		boolean exists = false;
		for(int i = 0 ; i<params.size(); i++){
			if(params.get(i).getParamName().equalsIgnoreCase(paramDef.getParamName())){
				exists=true;
				params.set(i, paramDef);
				break;
			}
		}
		if(!exists){
			params.add(paramDef);
		}
	}
	
	/**
	 * Index follows the current list order, which sorting in the constructor can change.
	 */
	public void removeParam(int selection){
		if(params!=null)
			params.remove(selection);
	}

	/**
	 * @return the arraylist of EventParamDefinition
	 */
	public ArrayList<EventParamDefinition> getParams() {
		return params;
	}
	
	/**
	 * @param params the arraylist of params to set
	 */
	public void setParams(ArrayList<EventParamDefinition> params) {
		// Not sorted here, unlike the constructor; null becomes an empty list.
		this.params = params;
		if (this.params==null) {
			this.params = new ArrayList<EventParamDefinition>();
		}
	}

	@Override
	public int compareTo(EventDefinition o) {
		return this.getEventName().compareTo(o.getEventName());
	}
	
	@Override
	public boolean equals(Object obj) {
		EventDefinition incoming = null;
		if(obj instanceof EventDefinition)
			incoming = (EventDefinition)obj;
		else 
			return false;
		boolean equals = false;
		if(incoming != null && incoming.getEventName().equals(eventName) && incoming.getEventDesc().equals(eventDesc) && incoming.getEventSystem().equals(eventSystem) && incoming.getEpl().equals(epl) && incoming.getEfl().equals(efl)){
			// Sorts copies of both param lists, so the order seen by holders of these lists stays.
			ArrayList<EventParamDefinition> incomingParams = new ArrayList<EventParamDefinition>(incoming.getParams());
			ArrayList<EventParamDefinition> sortedParams = new ArrayList<EventParamDefinition>(params);
			Collections.sort(incomingParams);
			Collections.sort(sortedParams);
			equals =  incomingParams.equals(sortedParams);
		}
		return equals;
	}
	
	@Override
	public int hashCode() {
		int result;
		// Uses the same fields as equals; params are hashed as a set, since equals ignores their
		// order.
		result = eventName != null ? eventName.hashCode() : 0;
		result = 31 * result + (eventDesc != null ? eventDesc.hashCode() : 0);
		result = 31 * result + (eventSystem != null ? eventSystem.hashCode() : 0);
		result = 31 * result + (epl != null ? epl.hashCode() : 0);
		result = 31 * result + (efl != null ? efl.hashCode() : 0);
		result = 31 * result + (params != null ? new HashSet<EventParamDefinition>(params).hashCode() : 0);
		return result;
	}
	
	@Override
	public EventDefinition clone(){
		ArrayList<EventParamDefinition> clonedParams = new ArrayList<EventParamDefinition>();
		
		// Params are copied one by one so edits to the clone do not touch the original.
		for (EventParamDefinition param : params){
			clonedParams.add(new EventParamDefinition(param));
		}
		
		EventDefinition clonedEvent=new EventDefinition(eventName, eventDesc, eventSystem, epl, efl, clonedParams);
		// The clone remembers its source so resolveOldDefinition can return the pre-edit version.
		clonedEvent.setOldDefinition(this);
		clonedEvent.eventCategorySet(eventCategory);
		
		return clonedEvent;
	}
	
	public EventDefinition resolveOldDefinition() {
		return this.oldEventDef;
	}
	
	public void setOldDefinition(EventDefinition oldEvent) {
		this.oldEventDef = oldEvent;
	}
	
	public void eventCategorySet(EventCat category) {
		this.eventCategory = category;
	}
	
	public EventCat eventCategoryGet() {
		return this.eventCategory;
	}
	
}
