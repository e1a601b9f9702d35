/*
 * Holds the definition of one event type: its name, description, system, epl and efl texts,
 * parameter definitions, scenario names, category and a link to an earlier definition. The
 * constructors and the string setters turn null strings into empty ones, so equals and compareTo
 * can call methods on them directly. addParam keeps parameters unique by name, ignoring case.
 * clone builds a deep enough copy to edit, which points back at its source through
 * resolveOldDefinition.
 */
package com.lanranex.utils.model.domain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

public class EventDefinition implements Comparable<EventDefinition> {

    private String eventName;
    private String eventDesc;
    private String eventSystem;
    private String epl;
    private String efl;
    /**
     * Never null after construction or setParams; addParam still checks.
     */
    private List<EventParamDefinition> params = new ArrayList<EventParamDefinition>();
    private List<String> scenarios = new ArrayList<>();

    private EventDefinition oldEventDef;
    private EventCatalog eventCategory;

    public EventDefinition() {
        this.eventName = "";
        this.params = new ArrayList<EventParamDefinition>();
        this.eventDesc = "";
        this.eventSystem = "";
        this.epl = "";
        this.efl = "";
    }

    public EventDefinition(String eventName, String eventDesc, String eventSystem, String epl, String efl, List<EventParamDefinition> params) {
        // The given list is kept, not copied; null becomes an empty list.
        this.params = params;
        if(this.params == null)
            this.params = new ArrayList<EventParamDefinition>();

        this.eventName = StringUtils.defaultString(eventName);
        this.eventDesc = StringUtils.defaultString(eventDesc);
        this.eventSystem = StringUtils.defaultString(eventSystem);
        this.epl = StringUtils.defaultString(epl);
        this.efl = StringUtils.defaultString(efl);
    }

    public List<String> getScenarios() {
        return scenarios;
    }

    public void setScenarios(List<String> scenarios) {
        this.scenarios = scenarios;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = StringUtils.defaultString(eventName);
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = StringUtils.defaultString(eventDesc);
    }

    public String getEventSystem() {
        return eventSystem;
    }

    public void setEventSystem(String eventSystem) {
        this.eventSystem = StringUtils.defaultString(eventSystem);
    }

    public String getEpl() {
        return epl;
    }

    public void setEpl(String epl) {
        this.epl = StringUtils.defaultString(epl);
    }

    public String getEfl() {
        return efl;
    }

    public void setEfl(String efl) {
        this.efl = StringUtils.defaultString(efl);
    }

    /**
     * Adding a parameter into the event definition. If this parameter is already added, replace it with the new one.
     * @param param
     */
    public void addParam(EventParamDefinition param){
        if(params == null)
            params = new ArrayList<>();

        // A name matching an existing one when case is ignored replaces that entry at the same
        // index, so adding "amount" over "Amount" keeps the position and drops the old one;
        // otherwise the parameter is appended.
        boolean exists = false;
        for(int i=0; i<params.size(); i++){
            if(params.get(i).getParamName().equalsIgnoreCase(param.getParamName())){
                exists = true;
                params.set(i, param);
                break;
            }
        }

        if(!exists)
            params.add(param);
    }

    public void removeParam(int selection){
        // Removes by index; an out of range index throws IndexOutOfBoundsException from the list.
        if(params != null)
            params.remove(selection);
    }

    public List<EventParamDefinition> getParams(){
        return params;
    }

    public void setParams(List<EventParamDefinition> params) {
        this.params = params;
        if(this.params == null)
            this.params = new ArrayList<EventParamDefinition>();
    }

    @Override
    public int compareTo(EventDefinition o) {
        // Orders by name, case sensitively, unlike the case-insensitive match in addParam.
        return this.getEventName().compareTo(o.getEventName());
    }

    @Override
    public boolean equals(Object obj) {
        EventDefinition incoming = null;
        if (!(obj instanceof EventDefinition)) {
            return false;
        } else {
            try {
                incoming = (EventDefinition) obj;
            } catch (ClassCastException e) {
                return false;
            }
        }
        // Equal when the five strings match and the parameter lists hold equal entries in any
        // order, so [b, a] equals [a, b]; scenarios, category and old definition are ignored.
        boolean equals = false;
        if (incoming != null) {
            equals = (incoming.getEventName().equals(this.eventName)
                    && incoming.getEventDesc().equals(this.eventDesc)
                    && incoming.getEventSystem().equals(this.eventSystem)
                    && incoming.getEpl().equals(this.epl)
                    && incoming.getEfl().equals(this.efl)
                    );
            if(equals){
                // Sorting copies leaves both stored lists in their original order.
                List<EventParamDefinition> incomingParams = new ArrayList<EventParamDefinition>(incoming.getParams());
                List<EventParamDefinition> thisParams = new ArrayList<EventParamDefinition>(this.params);
                Collections.sort(incomingParams);
                Collections.sort(thisParams);
                equals = (incomingParams.equals(thisParams));
            }
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Uses only the five strings, which equal definitions always share, so hashes agree with
        // equals.
        return Objects.hash(eventName, eventDesc, eventSystem, epl, efl);
    }

    @Override
    public EventDefinition clone(){
        List<EventParamDefinition> clonedParams = new ArrayList<EventParamDefinition>();
        for(EventParamDefinition param : this.params){
            // Each parameter is copied, but a copy still shares its time window definition with
            // the source.
            clonedParams.add(new EventParamDefinition(param));
        }

        EventDefinition clonedEvent = new EventDefinition(this.eventName,
                this.eventDesc,
                this.eventSystem,
                this.epl,
                this.efl,
                clonedParams);
        // Scenarios get a new list, while the category object is shared.
        clonedEvent.setScenarios(new ArrayList<String>(this.scenarios));
        // The clone keeps this object as its old definition, returned by resolveOldDefinition.
        clonedEvent.setOldDefinition(this);
        clonedEvent.eventCategorySet(this.eventCategory);
        return clonedEvent;
    }

    public EventDefinition resolveOldDefinition(){
        return oldEventDef;
    }

    public void setOldDefinition(EventDefinition oldEvent){
        oldEventDef = oldEvent;
    }

    public void eventCategorySet(EventCatalog category){
        eventCategory = category;
    }

    public EventCatalog eventCategoryGet(){
        return eventCategory;
    }

}
