/*
 * Lists the four kinds of request that can be made for a cache enrichment.
 */
package com.bellatix.model;

public enum CacheEnrichmentRequest {
    SCHEDULE, FORCE_LOAD, CLEAR, ENGINE_STARTUP
}
