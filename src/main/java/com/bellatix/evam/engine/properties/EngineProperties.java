package com.bellatix.evam.engine.properties;

import com.bellatix.utils.util.property.FileDefinitions;

/**
 * Engine settings, each read and checked once when the class loads.
 */
public class EngineProperties {

    /**
     * Number of buckets of a time window (TimeWindowRecord).
     */
    public static final Property<Integer> timeWindowBucketCount = PropertyBuilder.of(Integer.class).name("timeWindow.bucket.count")
            .defaultValue(10)
            .createProperty();

    /**
     * Folder of the cache data files (FileDefinitions.getDataFileForCache).
     */
    public static final Property<String> cacheDataFolder = PropertyBuilder.of(String.class).name("cache.data.folder")
            .defaultValue(FileDefinitions.DEFAULT_DATA_FOLDER)
            .createProperty();
}
