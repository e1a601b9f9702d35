package com.bellatix.evam.engine.properties;

/**
 * A named configuration value, as resolved by PropertyBuilder.
 */
public class Property<T> {

    private final String name;
    /**
     * Volatile so that a value set on reload is seen by every thread that reads it through get,
     * without locking.
     */
    private volatile T value;

    public Property(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public T get() {
        return value;
    }

    /**
     * Used by ReloadableProperty when the configuration is reloaded.
     */
    protected void set(T value) {
        this.value = value;
    }
}
