/*
 * Pairs a physical connection with a query string, both stored as given. The fields have package
 * access, so code in this package, subclasses included, can read them without the getters.
 */
package com.lanranex.utils.model.domain;

public class EnrichmentDefinition {
    PhysicalConnection physicalConnection;
    String query;

    public EnrichmentDefinition() {
    }

    public EnrichmentDefinition(PhysicalConnection physicalConnection,
            String query) {
        super();
        this.physicalConnection = physicalConnection;
        this.query = query;
    }

    public PhysicalConnection getPhysicalConnection() {
        return physicalConnection;
    }

    public void setPhysicalConnection(PhysicalConnection physicalConnection) {
        this.physicalConnection = physicalConnection;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

}
