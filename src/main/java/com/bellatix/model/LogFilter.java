/*
 * Describes one log4j filter as serializable data: a name and description, an operator string, the
 * Filter.Result to return on a match and on a mismatch, and a list of key/value pairs.
 * transformPairs turns the pairs into log4j's KeyValuePair array form. equals and hashCode cover
 * all six fields, so two filters with the same settings and the same pairs in the same order
 * compare equal.
 */
package com.bellatix.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.util.KeyValuePair;

public class LogFilter implements Serializable {
    private static final long serialVersionUID = -6717796850697756831L;
    /**
     * These are the intended operator values, but neither the constructor nor setOperator checks a
     * value against them.
     */
    public static final String OPERATOR_AND = "and";
    public static final String OPERATOR_OR = "or";

    private String name;
    private String description;
    private String operator;
    private Filter.Result onMatch;
    private Filter.Result onMismatch;
    private List<LogFilterPair> pairs;

    public LogFilter() {
        // Defaults to an empty name and description, "and", ACCEPT on match, NEUTRAL on mismatch,
        // and an empty list that addPair can grow.
        this("", "", OPERATOR_AND, Filter.Result.ACCEPT, Filter.Result.NEUTRAL, new ArrayList<>());
    }

    public LogFilter(String name, String description, String operator, Filter.Result onMatch, Filter.Result onMismatch,
                     List<LogFilterPair> pairs) {
        this.name = name;
        this.description = description;
        this.operator = operator;
        this.onMatch = onMatch;
        this.onMismatch = onMismatch;
        // The pair list is kept by reference, so the caller's list and this filter share later
        // changes.
        this.pairs = pairs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Filter.Result getOnMatch() {
        return onMatch;
    }

    public void setOnMatch(Filter.Result onMatch) {
        this.onMatch = onMatch;
    }

    public Filter.Result getOnMismatch() {
        return onMismatch;
    }

    public void setOnMismatch(Filter.Result onMismatch) {
        this.onMismatch = onMismatch;
    }

    public List<LogFilterPair> getPairs() {
        return pairs;
    }

    public void setPairs(List<LogFilterPair> pairs) {
        this.pairs = pairs;
    }

    public void addPair(LogFilterPair pair) {
        // Recreates the list when the constructor or setPairs left it null.
        if (pairs == null)
            pairs = new ArrayList<>();
        pairs.add(pair);
    }

    /**
     * Sizes the array to the pair list and copies each key and value in list order. For example,
     * pairs (level, WARN) and (user, x) give a two-entry array in that order. An empty list gives
     * an empty array, and pairs must be non-null here.
     */
    public KeyValuePair[] transformPairs() {
        KeyValuePair[] newPairs = new KeyValuePair[pairs.size()];
        int i = 0;
        for (LogFilterPair pair : pairs)
            newPairs[i++] = new KeyValuePair(pair.getKey(), pair.getValue());
        return newPairs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LogFilter logFilter = (LogFilter) o;

        if (name != null ? !name.equals(logFilter.name) : logFilter.name != null) return false;
        if (description != null ? !description.equals(logFilter.description) : logFilter.description != null)
            return false;
        if (operator != null ? !operator.equals(logFilter.operator) : logFilter.operator != null) return false;
        // Filter.Result is an enum, so identity comparison is exact and also handles null.
        if (onMatch != logFilter.onMatch) return false;
        if (onMismatch != logFilter.onMismatch) return false;
        return pairs != null ? pairs.equals(logFilter.pairs) : logFilter.pairs == null;

    }

    @Override
    public int hashCode() {
        // Combines the six fields in equals order with the usual 31 multiplier, with null counting
        // as 0, so equal filters hash alike.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (operator != null ? operator.hashCode() : 0);
        result = 31 * result + (onMatch != null ? onMatch.hashCode() : 0);
        result = 31 * result + (onMismatch != null ? onMismatch.hashCode() : 0);
        result = 31 * result + (pairs != null ? pairs.hashCode() : 0);
        return result;
    }
}
