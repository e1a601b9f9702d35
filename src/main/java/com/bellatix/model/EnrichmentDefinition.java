/*
 * Serializable base for enrichment definitions, holding the physical connection and the query to
 * run on it. Both fields are package-private, so subclasses in this package can read them
 * directly.
 */
package com.bellatix.model;

import com.lanranex.utils.model.database.PhysicalConnection;

import java.io.Serializable;

public class EnrichmentDefinition implements Serializable {

    private static final long serialVersionUID = -4997541363908193341L;

    PhysicalConnection physicalConnection;
    String query;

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
