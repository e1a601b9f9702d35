package com.lanranex.utils.model.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * Class uses a tree like structure to have categorized events
 */
public class  EventCatalog {
    private String eventCatName;
    private List<EventDefinition> events = new ArrayList<>();
    private List<EventCatalog> subCategories = new ArrayList<>();
    /**
     * The parent link is separate from the parent's subCategories list. addSubCategory does not
     * set it, so the caller sets both sides.
     */
    private EventCatalog parentCategory = null;
    
    public EventCatalog(){}
    
    public EventCatalog(String name) {
        eventCatName = name;
    }
    
    /**
     * Keeps the given list itself, so later changes to it show in this category.
     */
    public EventCatalog(String eventCatName, ArrayList<EventDefinition> events) {
        this.eventCatName = eventCatName;
        this.events = events;
    }

    /**
     * Returns the parent Event category
     * @return
     */
    public EventCatalog getParentCategory() {
        return parentCategory;
    }
    
    /**
     * Return the distance of this node (event category) to the ancestor with the given name, or -1 if there is none
     * @param eventCatName
     * @return
     */
    public int distanceToParent(String eventCatName) {
        // Counts hops up the parent chain, matching names case-insensitively; this node's own name
        // is not checked. The direct parent is 1, the grandparent 2, and no match gives -1. An
        // ancestor with a null name throws NullPointerException, and the chain must end in a null
        // parent.
        int relativeDistance = 0;
        EventCatalog tempNode = this;
        EventCatalog tempParent = null;
        while ((tempParent = tempNode.getParentCategory()) != null) {
            relativeDistance++;
            if(tempParent.getEventCatName().equalsIgnoreCase(eventCatName)) {
                return relativeDistance;
            }
            tempNode = tempParent;
        }

        return -1;
    }

    /**
     * Sets the parent Event category
     * @param parentCategory
     */
    public void setParentCategory(EventCatalog parentCategory) {
        this.parentCategory = parentCategory;
    }
    
    /**
     * Returns the sub Categories
     * @return
     */
    public List<EventCatalog> getSubCategories() {
        return subCategories;
    }
    
    /**
     * Sets the sub Category
     * @param subCategories
     */
    public void setSubCategories(List<EventCatalog> subCategories) {
        this.subCategories = subCategories;
    }

    /**
     * Returns the event category name
     * @return
     */
    public String getEventCatName() {
        return eventCatName;
    }

    /**
     * Sets the category name
     * @param eventCatName
     */
    public void setEventCatName(String eventCatName) {
        this.eventCatName = eventCatName;
    }

    /**
     * Returns the events of this category
     * @return
     */
    public List<EventDefinition> getEvents() {
        return events;
    }

    /**
     *  Sets the events of this category
     * @param events
     */
    public void setEvents(List<EventDefinition> events) {
        this.events = events;
    }

    /**
     * Adds an event
     * @param e
     */
    public void addEvents(EventDefinition e) {
        this.events.add(e);
    }

    /**
     * Adds an sub-category
     * @param subCategory
     */
    public void addSubCategory(EventCatalog subCategory) {
        this.subCategories.add(subCategory);

    }
}
