/*
 * Lists the four statuses that a cache enrichment can be in.
 */
package com.bellatix.model;

public enum CacheEnrichmentStatus {
    REQUESTED, IN_PROGRESS, DONE, FAILED
}
