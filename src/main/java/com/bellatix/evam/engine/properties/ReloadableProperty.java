/*
 * Wraps a Property together with the PropertyBuilder that produced it, so the value can be
 * refreshed later without replacing this instance. Identity in sets and maps goes by property name
 * alone and ignores case, whatever the value is.
 */
package com.bellatix.evam.engine.properties;

import com.lanranex.utils.logging.ELogger;
import com.lanranex.utils.logging.ELoggerFactory;

import java.util.Locale;

/**
 * Property, which can be reloaded
 */
public class ReloadableProperty<T> extends Property {
    private static final ELogger logger = ELoggerFactory.getLogger(ReloadableProperty.class);

    PropertyBuilder propertyBuilder;

    public ReloadableProperty(String name, T value, PropertyBuilder propertyBuilder) {
        super(name, value);
        this.propertyBuilder = propertyBuilder;
    }

    protected void reload() {
        // The builder produces a brand-new Property, but only its value is copied across, so this
        // object's name and any references to it stay the same.
        Property reloadedProperty = propertyBuilder.createProperty();
        set(reloadedProperty.get());
    }

    /**
     * Two reloadable properties are equal when their names match ignoring case, and hashCode
     * comes from the lower-case name.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReloadableProperty<?> that = (ReloadableProperty<?>) o;

        return getName().equalsIgnoreCase(that.getName());
    }

    @Override
    public int hashCode() {
        // Locale.ROOT keeps the hash independent of the JVM default locale; a null name hashes to
        // 0.
        return getName() != null ? getName().toLowerCase(Locale.ROOT).hashCode() : 0;
    }
}
