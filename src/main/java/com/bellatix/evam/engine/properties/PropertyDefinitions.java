/*
 * Default values shared by the property classes: thread pool sizes, the topology segment count and
 * the client failure-detection timeout. Also holds the rule that turns a property name into its
 * JVM system property key. The class has only constants and cannot be created.
 */
package com.bellatix.evam.engine.properties;

/**
 * Names and defaults shared by the property classes.
 */
public class PropertyDefinitions {

    /**
     * At least 8 and otherwise one per processor: 4 processors give 8, 16 processors give 16.
     */
    private static final int DEFAULT_POOL_SIZE = Math.max(8, Runtime.getRuntime().availableProcessors());

    public static final short DEFAULT_TOPOLOGY_SEGMENT_COUNT = 128;
    public static final int DEFAULT_PUBLIC_THREAD_POOL_SIZE = DEFAULT_POOL_SIZE;
    public static final int DEFAULT_SYSTEM_THREAD_POOL_SIZE = DEFAULT_POOL_SIZE;
    public static final int DEFAULT_ASYNC_CALLBACK_POOL_SIZE = DEFAULT_POOL_SIZE;
    public static final int DEFAULT_UTILITY_CACHE_POOL_SIZE = DEFAULT_POOL_SIZE;
    public static final int DEFAULT_MARSHALLER_CACHE_THREAD_POOL_SIZE = DEFAULT_POOL_SIZE;
    /**
     * Unlike the other pools this one is not raised to 8, so 2 processors give 2 threads.
     */
    public static final int DEFAULT_IGFS_THREAD_POOL_SIZE = Runtime.getRuntime().availableProcessors();
    public static final int DEFAULT_TOPOLOGY_CLIENT_FAILURE_DETECTION_TIMEOUT = 30000;

    /**
     * Private so that the class is never instantiated.
     */
    private PropertyDefinitions() {
    }

    /**
     * The JVM system property key of a property, e.g. "configuration.file" gives
     * "evam.configuration.file".
     */
    public static String getSystemPropertyName(String name) {
        return "evam." + name;
    }
}
