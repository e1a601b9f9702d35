/*
 * Describes one parameter of an event definition: its name, data type, description, aggregation
 * type and optional time window settings, plus a deprecated flag. Name and description are stored
 * with nulls turned into empty strings, which equals relies on when it calls equals on them.
 * Instances sort by name, and equality covers every field except the deprecated flag.
 * EventDefinition.clone copies each parameter through the copy constructor here.
 */
package com.lanranex.utils.model.domain;

import com.bellatix.model.DataType;

import org.apache.commons.lang.StringUtils;

public class EventParamDefinition implements Comparable<EventParamDefinition>{

    private String paramName;
    private DataType paramType;
    private String paramDesc;
    @Deprecated
    private boolean paramAcc;
    private AggregationType aggregationType;
    private boolean timeWindowBased;
    private EventParamTimeWindowDefinition timeWindowDefinition;

    public EventParamDefinition(){
        // Defaults: empty name and description, numeric type, no aggregation and no time window.
        this("",DataType.Numeric,"",false,AggregationType.None,false,null);
    }

    public EventParamDefinition(String paramName, DataType paramType, String paramDesc, boolean paramAcc,
                                AggregationType aggregationType, boolean timeWindowBased,
                                EventParamTimeWindowDefinition timeWindowDefinition) {
        // A null name or description becomes an empty string; type, aggregation and window
        // definition are stored as given, even when null.
        this.paramName = StringUtils.defaultString(paramName);
        this.paramType = paramType;
        this.paramDesc = StringUtils.defaultString(paramDesc);
        this.paramAcc = paramAcc;
        this.aggregationType = aggregationType;
        this.timeWindowBased = timeWindowBased;
        this.timeWindowDefinition = timeWindowDefinition;
    }

    /**
     * Lite copy constructor
     * @param copy
     */
    public EventParamDefinition(EventParamDefinition copy){
        // Copies field values only; the time window definition object is shared with the source,
        // so changing it affects both.
        this.paramName = copy.paramName;
        this.paramType = copy.paramType;
        this.paramDesc = copy.paramDesc;
        this.paramAcc = copy.paramAcc;
        this.aggregationType = copy.aggregationType;
        this.timeWindowBased = copy.timeWindowBased;
        this.timeWindowDefinition = copy.timeWindowDefinition;
    }

    public String getParamDesc() {
        return paramDesc;
    }

    public void setParamDesc(String paramDesc) {
        this.paramDesc = StringUtils.defaultString(paramDesc);
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = StringUtils.defaultString(paramName);
    }

    public DataType getParamType() {
        return paramType;
    }

    public void setParamType(DataType paramType) {
        this.paramType = paramType;
    }

    @Deprecated
    public boolean isParamAcc() {
        return paramAcc;
    }

    @Deprecated
    public void setParamAcc(boolean paramAcc) {
        this.paramAcc = paramAcc;
    }

    public AggregationType getAggregationType() {
        return aggregationType;
    }

    public void setAggregationType(AggregationType aggregationType) {
        this.aggregationType = aggregationType;
    }

    public boolean isTimeWindowBased() {
        return timeWindowBased;
    }

    public void setTimeWindowBased(boolean timeWindowBased) {
        this.timeWindowBased = timeWindowBased;
    }

    public EventParamTimeWindowDefinition getTimeWindowDefinition() {
        return timeWindowDefinition;
    }

    public void setTimeWindowDefinition(EventParamTimeWindowDefinition timeWindowDefinition) {
        this.timeWindowDefinition = timeWindowDefinition;
    }

    @Override
    public int compareTo(EventParamDefinition o) {
        // Case-sensitive order by name, used when EventDefinition.equals sorts parameter lists.
        return this.getParamName().compareTo(o.getParamName());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EventParamDefinition)) {
            return false;
        }
        EventParamDefinition incoming = (EventParamDefinition)obj;

        // paramAcc is left out, type and aggregation are compared by reference, and time window
        // definitions match when both are null or equal by their own equals.
        return (incoming != null
                && incoming.paramName.equals(this.paramName)
                && incoming.paramType == this.paramType
                && incoming.paramDesc.equals(this.paramDesc)
                && incoming.aggregationType == this.aggregationType
                && incoming.timeWindowBased == this.timeWindowBased
                && ((incoming.timeWindowDefinition == null && this.timeWindowDefinition == null) ||
                    (incoming.timeWindowDefinition != null && incoming.timeWindowDefinition.equals(this.timeWindowDefinition))));
    }
}
