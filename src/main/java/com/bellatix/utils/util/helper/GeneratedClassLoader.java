/*
 * Keeps one URLClassLoader per scenario name, built from that scenario's jar in the scenarios
 * folder, plus a fallback loader. Because the map is a ConcurrentHashMap, lookups, replacement and
 * removal can run from different threads. getClassLoader returns null for a null or unknown name,
 * which lets callers fall back to getDefaultClassLoader. A scenario's jar must exist before
 * createClassLoadersForDeployedJars is called for it.
 */
package com.bellatix.utils.util.helper;

import com.lanranex.utils.logging.ELogger;
import com.lanranex.utils.logging.ELoggerFactory;
import com.bellatix.utils.util.property.FileDefinitions;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class to hold class loaders for generated code.
 * 
 */
public class GeneratedClassLoader {

    private static final ELogger logger = ELoggerFactory.getLogger(GeneratedClassLoader.class);

    static Map<String, URLClassLoader> customLoaders = new ConcurrentHashMap<String, URLClassLoader>();
    static ClassLoader defaultLoader;

    static {
        // Captured once at class initialization, so this is the context loader of the first thread
        // to touch this class, not of later callers.
        defaultLoader = Thread.currentThread().getContextClassLoader();
    }

    public static ClassLoader getClassLoader(String scenarioName) {
        // ConcurrentHashMap rejects null keys, so a null name must be answered before the lookup.
        if( scenarioName == null) {
            return null;
        }

        return customLoaders.get(scenarioName);
    }

    public static ClassLoader getDefaultClassLoader() {
        return defaultLoader;
    }

    public static void createClassLoadersForDeployedJars(String scenarioName) throws Exception {
        // Check if there is an old loader
        if (customLoaders.get(scenarioName) != null) {
            // The old entry is dropped before the jar is checked, so a missing jar leaves the
            // scenario with no loader and lookups fall back to the default one.
            customLoaders.remove(scenarioName);
        }

        File jarFile = new File(FileDefinitions.SCENARIOS_FOLDER + scenarioName + FileDefinitions.JAR_EXTENSION);
        if (!jarFile.exists()) {
            throw new Exception("Jar file does not exist for scenario [" + scenarioName + "].");
        }

        URL[] jarUrls = { jarFile.toURI().toURL() };
        // The new loader's parent is the system class loader, not defaultLoader.
        URLClassLoader newClassLoader = URLClassLoader.newInstance(jarUrls);

        customLoaders.put(scenarioName, newClassLoader);

        if (logger.isDebugEnabled()) {
            logger.debug("New class loader has been created for [" + scenarioName + "].");
        }
    }

    public static void removeClassloaderForScenario(String scenarioName) {
        customLoaders.remove(scenarioName);
    }
}
