/*
 * Declares the cluster topology settings as static Property objects, each built by PropertyBuilder
 * from a configuration key, usually with a default value. They are built when the class is first
 * initialized, in declaration order. This matters because one property, the public hostname, is
 * derived from another property's value read at that moment. Only the discovery and event-sender
 * settings are flagged reloadable(); the rest are built without that flag.
 */
package com.bellatix.evam.engine.properties;

import com.lanranex.utils.model.discovery.NodeRole;

public class TopologyProperties {
    /**
     * The builder is given NodeRole.LISTENER as the default role.
     */
    public static final Property<NodeRole> role = PropertyBuilder.of(NodeRole.class).name("topology.role")
            .defaultValue(NodeRole.LISTENER)
            .createProperty();
    /**
     * Flagged reloadable(), like the maxTry below and the four eventSender settings.
     */
    public static final Property<Integer> clusterDiscoveryTimeout = PropertyBuilder.of(Integer.class).name("topology.discovery.timeout")
            .defaultValue(1000)
            .reloadable()
            .createProperty();
    public static final Property<Integer> clusterDiscoveryMaxTry = PropertyBuilder.of(Integer.class).name("topology.discovery.maxTry")
            .defaultValue(20)
            .reloadable()
            .createProperty();
    public static final Property<Integer> clusterMinEngines = PropertyBuilder.of(Integer.class).name("topology.minimum.engine")
            .defaultValue(1)
            .createProperty();
    /**
     * The (short) cast makes the rejected value a Short that matches the property type; an int
     * literal 0 would box to Integer instead. The effect is that a segment count of zero is
     * rejected.
     */
    public static final Property<Short> numberOfSegments = PropertyBuilder.of(Short.class).name("topology.segment.count")
            .defaultValue(PropertyDefinitions.DEFAULT_TOPOLOGY_SEGMENT_COUNT)
            .isNot((short) 0)
            .createProperty();
    /**
     * Default port 4323; also marked asSystemProperty(), unlike most settings here.
     */
    public static final Property<Integer> port = PropertyBuilder.of(Integer.class).name("port")
            .defaultValue(4323)
            .asSystemProperty()
            .createProperty();
    public static final Property<Integer> communicationTimeout = PropertyBuilder.of(Integer.class).name("topology.eventSender.communication.timeout")
            .defaultValue(100)
            .reloadable()
            .createProperty();
    public static final Property<Integer> eventSenderReconnectMaxTry = PropertyBuilder.of(Integer.class).name("topology.eventSender.reconnect.maxTry")
            .defaultValue(5)
            .reloadable()
            .createProperty();
    public static final Property<Integer> eventSenderReconnectWait = PropertyBuilder.of(Integer.class).name("topology.eventSender.reconnect.wait")
            .defaultValue(100)
            .reloadable()
            .createProperty();
    public static final Property<Integer> poisonPillGracePeriod = PropertyBuilder.of(Integer.class).name("topology.eventSender.poisonPill.gracePeriod")
            .defaultValue(11000)
            .reloadable()
            .createProperty();
    public static final Property<Integer> cachePartitionSize = PropertyBuilder.of(Integer.class).name("topology.cache.partition.size")
            .defaultValue(6)
            .createProperty();
    /**
     * No default and no assertion, so this property may be left without a value.
     */
    public static final Property<String> hosts = PropertyBuilder.of(String.class).name("hosts")
            .createProperty();

    /**
     * From here on the fields are static but not final, so other code can reassign them. This one
     * must be declared before currentNodePublicHostname, because that field calls get() on it
     * during static initialization.
     */
    public static Property<String> currentNodePublicHostnamePrefix = PropertyBuilder.of(String.class).name("topology.currentNode.public.hostname.prefix")
            .defaultValue("192.168")
            .createProperty();


    /**
     * The prefix is read once, when the class initializes, and the result is handed to
     * asPublicHostAddress. Changing the prefix later does not re-derive this hostname.
     */
    public static Property<String> currentNodePublicHostname = PropertyBuilder.of(String.class).name("topology.currentNode.public.hostname")
            .asPublicHostAddress(currentNodePublicHostnamePrefix.get())
            .asSystemProperty()
            .createProperty();

    public static Property<Integer> topologyBackupCount = PropertyBuilder.of(Integer.class).name("topology.backup.count")
            .defaultValue(1)
            .createProperty();

    /**
     * Long-typed, so the default needs the 1L literal to match the builder type.
     */
    public static Property<Long> optionalTopologyInitializeTime = PropertyBuilder.of(Long.class).name("topology.initialize.wait")
            .defaultValue(1L)
            .createProperty();

    /**
     * Also Long-typed, with a default of 30000L.
     */
    public static Property<Long> topologyLogInterval = PropertyBuilder.of(Long.class).name("topology.log.interval")
            .defaultValue(30000L)
            .createProperty();

    /**
     * Boolean setting that defaults to false.
     */
    public static Property<Boolean> clientWorkOffline = PropertyBuilder.of(Boolean.class).name("topology.client.offline")
            .defaultValue(false)
            .createProperty();

    public static Property<String> clientPublicIp = PropertyBuilder.of(String.class).name("topology.client.ip")
            .defaultValue("127.0.0.1")
            .createProperty();

    /**
     * This and the following pool sizes take their defaults from PropertyDefinitions constants
     * rather than literals, so changing a default means editing PropertyDefinitions.
     */
    public static Property<Integer> publicThreadPoolSize = PropertyBuilder.of(Integer.class).name("topology.publicThread.poolSize")
            .defaultValue(PropertyDefinitions.DEFAULT_PUBLIC_THREAD_POOL_SIZE)
            .createProperty();

    public static Property<Integer> systemThreadPoolSize = PropertyBuilder.of(Integer.class).name("topology.systemThread.poolSize")
            .defaultValue(PropertyDefinitions.DEFAULT_SYSTEM_THREAD_POOL_SIZE)
            .createProperty();

    public static Property<Integer> asyncCallbackPoolSize = PropertyBuilder.of(Integer.class).name("topology.asyncCallback.poolSize")
            .defaultValue(PropertyDefinitions.DEFAULT_ASYNC_CALLBACK_POOL_SIZE)
            .createProperty();

    public static Property<Integer> utilityCachePoolSize = PropertyBuilder.of(Integer.class).name("topology.utilityCache.poolSize")
            .defaultValue(PropertyDefinitions.DEFAULT_UTILITY_CACHE_POOL_SIZE)
            .createProperty();

    public static Property<Integer> marshallerCacheThreadPoolSize = PropertyBuilder.of(Integer.class).name("topology.marshallerCacheThread.poolSize")
            .defaultValue(PropertyDefinitions.DEFAULT_MARSHALLER_CACHE_THREAD_POOL_SIZE)
            .createProperty();

    public static Property<Integer> igfsThreadPoolSize = PropertyBuilder.of(Integer.class).name("topology.igfsThread.poolSize")
            .defaultValue(PropertyDefinitions.DEFAULT_IGFS_THREAD_POOL_SIZE)
            .createProperty();

    /**
     * The client failure detection timeout default also comes from PropertyDefinitions.
     */
    public static Property<Integer> clientFailureDetectionTimeout = PropertyBuilder.of(Integer.class).name("topology.client.failure.detection.timeout")
            .defaultValue(PropertyDefinitions.DEFAULT_TOPOLOGY_CLIENT_FAILURE_DETECTION_TIMEOUT)
            .createProperty();
}
