/*
 * Adds to a connection-and-query definition the name and data type of a property, a cacheable flag
 * held as a string, a cache key, and a CacheValidity that can give an expiry time. All values are
 * stored as given, with no null-to-empty defaults.
 */
package com.lanranex.utils.model.domain;

public class DynamicEnrichmentDefinition extends EnrichmentDefinition {

    private String propertyName;
    private String dataType;
    private String cacheable;
    private String cacheKey;
    private CacheValidity cacheValidity;

    public DynamicEnrichmentDefinition() {
        super();
    }

    /**
     * The connection and query go to the parent constructor; the other five arguments are stored
     * here.
     */
    public DynamicEnrichmentDefinition(PhysicalConnection physicalConnection,
            String query, String propertyName, String dataType,
            String cacheable, String cacheKey, CacheValidity cacheValidity) {
        super(physicalConnection, query);
        this.propertyName = propertyName;
        this.dataType = dataType;
        this.cacheable = cacheable;
        this.cacheKey = cacheKey;
        this.cacheValidity = cacheValidity;
    }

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
