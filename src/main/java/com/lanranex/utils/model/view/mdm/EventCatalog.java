/*
 * Flattens domain event catalogs into view catalogs that carry a qualified name and the catalog's
 * events converted through TemplateEvent.from. The single-catalog from builds the name and the
 * event list; the list form walks the given catalogs and appends each one's direct subcategories
 * right after it.
 */
package com.lanranex.utils.model.view.mdm;

import com.lanranex.utils.model.domain.EventDefinition;

import java.util.ArrayList;
import java.util.List;

public class EventCatalog {
	
	private String catalog;
	private List<TemplateEvent> events;

	public EventCatalog() {
		
	}
	
	public EventCatalog(String cat, List<TemplateEvent> events) {
		this.setCatalog(cat);
		this.setEvents(events);
	}
	
	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public List<TemplateEvent> getEvents() {
		return events;
	}

	public void setEvents(List<TemplateEvent> events) {
		this.events = events;
	}
	
	public static EventCatalog from(com.lanranex.utils.model.domain.EventCatalog catalog) {
		// The qualified name is the parent name, a dot, then the catalog's own name: parent
		// "Sales" and child "Refund" give "Sales.Refund"; with no parent the prefix is empty and
		// only the own name remains.
		String parentName = catalog.getParentCategory()==null?"":catalog.getParentCategory().getEventCatName()+".";
		String name = catalog.getEventCatName();
		EventCatalog newCatalog = new EventCatalog();
		newCatalog.setCatalog(parentName+name);
		List<TemplateEvent> convertedEvents = new ArrayList<>();
		List<EventDefinition> tempEventList = catalog.getEvents();
		for (int i = 0; i < tempEventList.size(); i++) {
			EventDefinition e = tempEventList.get(i);
			convertedEvents.add(TemplateEvent.from(e));
		}
		newCatalog.setEvents(convertedEvents);
		return newCatalog;
	}
	
	public static List<EventCatalog> from(List<com.lanranex.utils.model.domain.EventCatalog> list) {
		List<EventCatalog> catalogList = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			EventCatalog tempCatalog = EventCatalog.from(list.get(i));
			catalogList.add(tempCatalog);
			List<com.lanranex.utils.model.domain.EventCatalog> subCatalogList = list.get(i).getSubCategories();
			// Only one level of nesting is visited; subcategories of subcategories are not added.
			for (int j = 0; j < subCatalogList.size(); j++) {
				EventCatalog subCatalog = EventCatalog.from(subCatalogList.get(j));
				catalogList.add(subCatalog);
			}
		}
		return catalogList;
	}

}
