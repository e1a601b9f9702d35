/*
 * Groups dynamic enrichment definitions under one category name. The list starts empty, so
 * addDynamicData works after the no-arg constructor, but the constructor and setter that take a
 * list store the caller's list as it is.
 */
package com.lanranex.utils.model.domain;

import java.util.ArrayList;
import java.util.List;

public class DynamicDataCategory {

    private String dynamicDataCatName;
    private List<DynamicEnrichmentDefinition> dynamicData = new ArrayList<DynamicEnrichmentDefinition>();

    public DynamicDataCategory() {

    }
    /**
     * A null list stored here or through setDynamicData makes a later addDynamicData throw
     * NullPointerException.
     */
    public DynamicDataCategory(String dynamicDataCatName,
            List<DynamicEnrichmentDefinition> dynamicData) {
        this.dynamicDataCatName = dynamicDataCatName;
        this.dynamicData = dynamicData;
    }

    public String getDynamicDataCatName() {
        return dynamicDataCatName;
    }

    public void setDynamicDataCatName(String dynamicDataCatName) {
        this.dynamicDataCatName = dynamicDataCatName;
    }

    public List<DynamicEnrichmentDefinition> getDynamicData() {
        return dynamicData;
    }

    public void setDynamicData(List<DynamicEnrichmentDefinition> dynamicData) {
        this.dynamicData = dynamicData;
    }

    public void addDynamicData(DynamicEnrichmentDefinition dynamicData) {
        this.dynamicData.add(dynamicData);
    }
}
