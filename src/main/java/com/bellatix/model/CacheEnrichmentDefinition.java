/*
 * Describes an enrichment whose query results feed a cache. It extends the base
 * connection-and-query definition with a cache data name, parallel-looking arrays of property
 * names and data types, a period string, active and clustered flags, and the current request and
 * status. The copy constructor carries over both these fields and the inherited ones.
 */
package com.bellatix.model;

public class CacheEnrichmentDefinition extends EnrichmentDefinition {

    /**
     * Fixed serialVersionUID, so serialized instances stay compatible as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = 4294173543769155944L;
    String cacheDataName;
    String[] propertyNames;
    String[] dataTypes;
    String period;
    boolean active;
    boolean clustered;

    /**
     * The request kind and status, taken from the CacheEnrichmentRequest and CacheEnrichmentStatus
     * enums.
     */
    CacheEnrichmentRequest request;
    CacheEnrichmentStatus status;

    public CacheEnrichmentDefinition() {
    }


    /**
     * A shallow copy: each field, including the inherited ones, is assigned by reference.
     */
    public CacheEnrichmentDefinition(CacheEnrichmentDefinition copy) {
        this.cacheDataName = copy.cacheDataName;
        // The arrays are shared with the source rather than cloned, so writing to an element
        // through one object shows up in the other.
        this.propertyNames = copy.propertyNames;
        this.dataTypes = copy.dataTypes;
        this.period = copy.period;
        this.active = copy.active;
        this.clustered = copy.clustered;

        this.request = copy.request;
        this.status = copy.status;

        // The inherited fields can be assigned directly because EnrichmentDefinition declares them
        // package-private in this same package.
        this.physicalConnection = copy.physicalConnection;
        this.query = copy.query;
    }


    public String getCacheDataName() {
        return this.cacheDataName;
    }

    public void setCacheDataName(String cacheDataName) {
        this.cacheDataName = cacheDataName;
    }

    public String[] getPropertyNames() {
        return this.propertyNames;
    }

    public void setPropertyNames(String[] propertyNames) {
        this.propertyNames = propertyNames;
    }

    public String[] getDataTypes() {
        return this.dataTypes;
    }

    public void setDataTypes(String[] dataTypes) {
        this.dataTypes = dataTypes;
    }

    public String getPeriod() {
        return this.period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isClustered() {
        return this.clustered;
    }

    public void setClustered(boolean clustered) {
        this.clustered = clustered;
    }

    public CacheEnrichmentRequest getRequest() {
        return request;
    }

    public void setRequest(CacheEnrichmentRequest request) {
        this.request = request;
    }

    public CacheEnrichmentStatus getStatus() {
        return status;
    }

    public void setStatus(CacheEnrichmentStatus status) {
        this.status = status;
    }
}
