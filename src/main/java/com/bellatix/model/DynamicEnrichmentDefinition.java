/*
 * Describes an enrichment that resolves a single named property of a given data type from a
 * connection and query. It can also carry a cache key and a CacheValidity rule for caching the
 * looked-up value. The cacheable flag is stored as a String, not a boolean.
 */
package com.bellatix.model;

public class DynamicEnrichmentDefinition extends EnrichmentDefinition {

    private static final long serialVersionUID = 1978892993703146755L;

    private String propertyName;
    private String dataType;
    private String cacheable;
    private String cacheKey;
    /**
     * Used to work out when a cached value expires, through
     * CacheValidity.getExpirationTimestamp().
     */
    private CacheValidity cacheValidity;

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getCacheable() {
        return cacheable;
    }

    public void setCacheable(String cacheable) {
        this.cacheable = cacheable;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public CacheValidity getCacheValidity() {
        return cacheValidity;
    }

    public void setCacheValidity(CacheValidity cacheValidity) {
        this.cacheValidity = cacheValidity;
    }
}
