/*
 * Request holder pairing a start and end date, kept as unparsed strings, with a list of FlexiField
 * entries; callers fill it through the constructors or setters and read it back through the
 * getters.
 */
package com.lanranex.utils.model.view.mdm;

import java.util.List;

public class CloneRequest {

    private String stDate;
    private String endDate;
    private List<FlexiField> flexiFields;

    public CloneRequest() {
    }

    public CloneRequest(String stDate, String endDate, List<FlexiField> flexiFields) {
        this.stDate = stDate;
        this.endDate = endDate;
        this.flexiFields = flexiFields;
    }

    /**
     * Both dates stay null here, so readers of getStDate and getEndDate must allow for missing
     * values.
     */
    public CloneRequest(List<FlexiField> flexiFields) {
        this.flexiFields = flexiFields;
    }

    public String getStDate() {
        return stDate;
    }

    public void setStDate(String stDate) {
        this.stDate = stDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<FlexiField> getFlexiFields() {
        return flexiFields;
    }

    public void setFlexiFields(List<FlexiField> flexiFields) {
        this.flexiFields = flexiFields;
    }

}
