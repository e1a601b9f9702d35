/*
 * An immutable key and value pair whose equality and hash cover both fields, so pairs behave as
 * expected in sets and as map keys.
 */
package com.bellatix.model;

import java.io.Serializable;

/**
 * One key and value of a LogFilter.
 */
public class LogFilterPair implements Serializable {

    private static final long serialVersionUID = 1L;
    private String key;
    private String value;

    public LogFilterPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LogFilterPair that = (LogFilterPair) o;

        // Either field may be null, and two nulls count as equal.
        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so ("a", null) hashes to 31 * 97 = 3007.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
