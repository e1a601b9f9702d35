/*
 * Models one node in a tree of event categories: each node has a name, its EventDefinition list,
 * its child categories and an optional parent. Parent and child links are set separately, since
 * addSubCategory does not set the child's parent. distanceToParent follows parent links only, so
 * it sees just the links that setParentCategory made.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;

public class EventCat implements Serializable {

	private static final long serialVersionUID = 4460519498009156922L;
	
	private String eventCatName;
	private ArrayList<EventDefinition> events = new ArrayList<EventDefinition>();
	private ArrayList<EventCat> subCategories = new ArrayList<EventCat>();
	private EventCat parentCategory = null;

	public EventCat() {
		
	}
	
	public EventCat(String name){
		this.eventCatName = name;
	}

	/**
	 * The events list is kept by reference and may be null, and addEvents appends to it.
	 */
	public EventCat(String eventCatName, ArrayList<EventDefinition> events){
		this.eventCatName = eventCatName;	
		this.events = events;
	}
	
	public EventCat getParentCategory() {
		return parentCategory;
	}
	
	/**
	 * Counts steps up the parent chain until it reaches an ancestor whose name matches, ignoring
	 * case, or returns -1 when no ancestor matches. For the chain A > B > C,
	 * C.distanceToParent("a") passes B as step 1 and matches A at step 2, so it returns 2. The
	 * node's own name is never tested, and an ancestor with a null name throws
	 * NullPointerException.
	 */
	public int distanceToParent(String parentName){
		int distance = 0;
		EventCat node = this;
		EventCat parent = null;
		while((parent = node.getParentCategory())!=null){
			distance++;
			if(parent.getEventCatName().equalsIgnoreCase(parentName))
				return distance;
			node = parent;
		}
		return -1;
	}

	public void setParentCategory(EventCat parentCategory) {
		this.parentCategory = parentCategory;
	}

	public ArrayList<EventCat> getSubCategories() {
		return subCategories;
	}

	public void setSubCategories(ArrayList<EventCat> subCategories) {
		this.subCategories = subCategories;
	}

	/**
	 * @return the eventCatName
	 */
	public String getEventCatName() {
		return eventCatName;
	}
	
	/**
	 * @param eventCatName the eventCatName to set
	 */
	public void setEventCatName(String eventCatName) {
		this.eventCatName = eventCatName;
	}
	
	/**
	 * @return the events
	 */
	public ArrayList<EventDefinition> getEvents() {
		return events;
	}
	
	/**
	 * @param events the events to set
	 */
	public void setEvents(ArrayList<EventDefinition> events) {
		this.events = events;
	}
	
	/**
	 * @param e the event definition to add
	 */
	
	public void addEvents(EventDefinition e){
			this.events.add(e);
	}
	public void addSubCategory(EventCat subCategory){
		this.subCategories.add(subCategory);
	}

}
