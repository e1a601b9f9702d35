/*
 * Bundles everything that defines one scenario: the Offer itself, its event, action and validation
 * definition lists, a string resources map, log properties, a monitoring map and a flexi-field
 * list. It is Serializable and offers setters for every part. Equality and hashing compare all
 * eight fields, so two scenarios match only when each part matches.
 */
package com.bellatix.model;

import com.lanranex.utils.model.ScenarioMonitoringMap;
import com.bellatix.model.designer.ActionDefinitionList;
import com.bellatix.model.designer.EventDefinitionList;
import com.bellatix.model.designer.ValidationDefinitionList;

import java.io.Serializable;
import java.util.Map;

public class EvamScenario implements Serializable {

    /**
     * Fixed serialVersionUID, so serialized forms stay readable while this value is unchanged.
     */
    private static final long serialVersionUID = -7544633843363882416L;

    private Offer scenario;
    private EventDefinitionList evList;
    private ActionDefinitionList actList;
    private ValidationDefinitionList valList;
    private Map<String, String> resources;
    private LogProps logProps;
    private ScenarioMonitoringMap smMap;
    private FlexiFieldList ffList;

    public EvamScenario() {
    }

    /**
     * Stores every argument by reference, without copying; nulls are accepted and handled by
     * equals and hashCode.
     */
    public EvamScenario(Offer scenario, EventDefinitionList evList, ActionDefinitionList actList,
                        ValidationDefinitionList valList, Map<String, String> resources, LogProps logProps,
                        ScenarioMonitoringMap smMap, FlexiFieldList ffList) {
        this.scenario = scenario;
        this.evList = evList;
        this.actList = actList;
        this.valList = valList;
        this.resources = resources;
        this.logProps = logProps;
        this.smMap = smMap;
        this.ffList = ffList;
    }

    /**
     * getO and setO read and write the scenario field that holds the Offer.
     */
    public Offer getO() {
        return scenario;
    }

    public void setO(Offer scenario) {
        this.scenario = scenario;
    }

    public EventDefinitionList getEvList() {
        return evList;
    }

    public void setEvList(EventDefinitionList evList) {
        this.evList = evList;
    }

    public ActionDefinitionList getActList() {
        return actList;
    }

    public void setActList(ActionDefinitionList actList) {
        this.actList = actList;
    }

    public ValidationDefinitionList getValList() {
        return valList;
    }

    public void setValList(ValidationDefinitionList valList) {
        this.valList = valList;
    }

    public Map<String, String> getResources() {
        return resources;
    }

    public void setResources(Map<String, String> resources) {
        this.resources = resources;
    }

    public LogProps getLogProps() {
        return logProps;
    }

    public void setLogProps(LogProps logProps) {
        this.logProps = logProps;
    }

    /**
     * The accessor is named after ScenarioMonitoringMap, while the field is the short smMap.
     */
    public ScenarioMonitoringMap getScenarioMonitoringMap() {
        return smMap;
    }

    public void setScenarioMonitoringMap(ScenarioMonitoringMap smMap) {
        this.smMap = smMap;
    }

    public FlexiFieldList getFlexiFieldList() {
        return ffList;
    }

    public void setFlexiFieldList(FlexiFieldList ffList) {
        this.ffList = ffList;
    }

    /**
     * Requires exactly the same class, so a subclass instance never equals an EvamScenario. Each
     * field comparison is null-safe: two nulls count as equal, and null against non-null does not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EvamScenario that = (EvamScenario) o;

        // Fields are compared in the same order as hashCode combines them, and the method stops at
        // the first mismatch.
        if (scenario != null ? !scenario.equals(that.scenario) : that.scenario != null) return false;
        if (evList != null ? !evList.equals(that.evList) : that.evList != null) return false;
        if (actList != null ? !actList.equals(that.actList) : that.actList != null) return false;
        if (valList != null ? !valList.equals(that.valList) : that.valList != null) return false;
        if (resources != null ? !resources.equals(that.resources) : that.resources != null) return false;
        if (logProps != null ? !logProps.equals(that.logProps) : that.logProps != null) return false;
        if (smMap != null ? !smMap.equals(that.smMap) : that.smMap != null) return false;
        return ffList != null ? ffList.equals(that.ffList) : that.ffList == null;
    }

    /**
     * Combines the field hashes with multiplier 31, using 0 for null, which keeps it consistent
     * with equals. Example: if scenario hashes to 7 and evList to 3, the result after two steps is
     * 7*31+3=220. Because every field is mutable, changing one while the object is a key in a
     * hash-based collection moves it to a different bucket.
     */
    @Override
    public int hashCode() {
        int result = scenario != null ? scenario.hashCode() : 0;
        result = 31 * result + (evList != null ? evList.hashCode() : 0);
        result = 31 * result + (actList != null ? actList.hashCode() : 0);
        result = 31 * result + (valList != null ? valList.hashCode() : 0);
        result = 31 * result + (resources != null ? resources.hashCode() : 0);
        result = 31 * result + (logProps != null ? logProps.hashCode() : 0);
        result = 31 * result + (smMap != null ? smMap.hashCode() : 0);
        result = 31 * result + (ffList != null ? ffList.hashCode() : 0);
        return result;
    }
}
