/*
 * Holds a time window as a count plus a TimeUnit, with an empty bean constructor, a field-wise
 * constructor and a copy constructor. Two windows are equal only when both the value and the unit
 * match exactly, so 60 SECONDS and 1 MINUTES are not equal.
 */
package com.lanranex.utils.model.domain;

import com.bellatix.model.TimeUnit;

public class EventParamTimeWindowDefinition {

    private long timeWindowValue;
    private TimeUnit timeWindowUnit;

    public EventParamTimeWindowDefinition(){

    }

    public EventParamTimeWindowDefinition(long timeWindowValue, TimeUnit timeWindowUnit) {
        this.timeWindowValue = timeWindowValue;
        this.timeWindowUnit = timeWindowUnit;
    }

    /**
     * Copies both fields, so the new window starts equal to the source and later setter calls on
     * either one do not affect the other.
     */
    public EventParamTimeWindowDefinition(EventParamTimeWindowDefinition copy){
        this.timeWindowValue = copy.timeWindowValue;
        this.timeWindowUnit = copy.timeWindowUnit;
    }

    public long getTimeWindowValue() {
        return timeWindowValue;
    }

    public void setTimeWindowValue(long timeWindowValue) {
        this.timeWindowValue = timeWindowValue;
    }

    public TimeUnit getTimeWindowUnit() {
        return timeWindowUnit;
    }

    public void setTimeWindowUnit(TimeUnit timeWindowUnit) {
        this.timeWindowUnit = timeWindowUnit;
    }

    @Override
    public boolean equals(Object obj) {
        EventParamTimeWindowDefinition incoming = (EventParamTimeWindowDefinition)obj;
        return incoming != null &&
                incoming.timeWindowValue == timeWindowValue &&
                incoming.timeWindowUnit == timeWindowUnit;
    }
}
