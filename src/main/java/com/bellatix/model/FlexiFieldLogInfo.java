/*
 * Records one logged change to a field: the user, scenario name and operation, the field name, its
 * new and old values and the time. The constructor sets every value once, and getters read them
 * back.
 */
package com.bellatix.model;

import java.sql.Timestamp;

public class FlexiFieldLogInfo {

    String user;
    String scenarioName;
    String operation;
    String fieldName;
    String newValue;
    String oldValue;
    Timestamp logTime;

    /**
     * The new value comes before the old value in the argument list; swapping them at a call site
     * would invert the recorded change.
     */
    public FlexiFieldLogInfo(String user, String scenarioName, String operation, String fieldName, String newValue, String oldValue, Timestamp logTime) {
        this.user = user;
        this.scenarioName = scenarioName;
        this.operation = operation;
        this.fieldName = fieldName;
        this.newValue = newValue;
        this.oldValue = oldValue;
        this.logTime = logTime;
    }

    public String getUser() {
        return user;
    }

    public String getScenarioName() {
        return scenarioName;
    }

    public String getOperation() {
        return operation;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getNewValue() {
        return newValue;
    }

    public String getOldValue() {
        return oldValue;
    }

    public Timestamp getLogTime() {
        return logTime;
    }
}
