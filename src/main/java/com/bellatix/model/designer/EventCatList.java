/*
 * Serializable holder for the top-level list of EventCat nodes. The list starts empty; the
 * constructor and setter keep the given list by reference, and addEventCats appends to it.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;

public class EventCatList implements Serializable {
	private static final long serialVersionUID = 2580082254592817183L;
	
	private ArrayList<EventCat> eventCats=new ArrayList<EventCat>();
	
	public EventCatList() {
		
	}

	public EventCatList(ArrayList<EventCat> eventCats) {
		super();
		this.eventCats = eventCats;
	}



	public ArrayList<EventCat> getEventCats() {
		return eventCats;
	}

	public void setEventCats(ArrayList<EventCat> eventCats) {
		this.eventCats = eventCats;
	}
	
	public void addEventCats(EventCat e){
		this.eventCats.add(e);
	}

}
