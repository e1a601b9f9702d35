/*
 * Holds the engine's on-disk layout as relative folder paths, file names and extensions, plus
 * static helpers that build File objects and path strings from them. Folder constants use the
 * platform separator and end with a separator, so a file name can be appended directly.
 * Entry-style paths such as SCENARIO_XML instead join parts with a literal forward slash. The
 * scenario-building helpers all start from getScenarioBuildingFolder and append one subfolder, and
 * getBuildingScenarioFolderForFile chooses which of those subfolders a given file belongs in. No
 * helper creates or checks files; only getDataFileForCache depends on runtime configuration.
 */
package com.bellatix.utils.util.property;

import com.bellatix.evam.engine.properties.EngineProperties;

import java.io.File;

public class FileDefinitions {
    /**
     * The leading '.' is a char, but File.separator is a String, so the whole expression is string
     * concatenation; on Unix this yields "./core/", relative to the working directory.
     */
    public static final String CORE_FOLDER = '.' + File.separator + "core" + File.separatorChar;

    public static final String CONF_FOLDER = '.' + File.separator + "conf" + File.separatorChar;

    public static final String CORELIB_FOLDER = '.' + File.separator + "corelib" + File.separatorChar;

    public static final String LIB_FOLDER = '.' + File.separator + "lib" + File.separatorChar;

    public static final String SCENARIOS_FOLDER = '.' + File.separator + "scenarios" + File.separatorChar;

    public static final String SCENARIO_CANDIDATES_FOLDER = '.' + File.separator + "scenarioCandidates" + File.separatorChar;

    /**
     * Built on SCENARIOS_FOLDER, so it moves with it if the scenarios location changes.
     */
    public static final String SCENARIOS_TEMP_FOLDER = SCENARIOS_FOLDER + File.separator + "tmp" + File.separatorChar;

    public static final String TARGETLISTS_FOLDER = SCENARIOS_FOLDER + File.separator + "targetLists" + File.separatorChar;

    public static final String MDM_SCENARIO_TESTER_FOLDER = '.' + File.separator + "scenarioTester" + File.separatorChar;

    public static final String ENGINE_SCENARIO_TESTER_FOLDER = SCENARIOS_FOLDER + File.separator + "scenarioTester" + File.separatorChar;

    public static final String OUTPUT_ACTIONS_FOLDER = '.' + File.separator + "outputActions" + File.separatorChar;

    public static final String UPGRADE_FOLDER = '.' + File.separator + "upgrade" + File.separatorChar;

    public static final String DEFAULT_DATA_FOLDER = '.' + File.separator + "data" + File.separatorChar;

    public static final String DEFAULT_QUEUE_FOLDER = '.' + File.separator + "queue2" + File.separatorChar;

    /**
     * These chronicle paths start with a separator and have no leading '.', so they are meant to
     * be appended to some base folder rather than used on their own.
     */
    public static final String HIGH_PRIORITY_CHRONICLE_PATH = File.separatorChar + "generated" + File.separatorChar;

    public static final String LOW_PRIORITY_CHRONICLE_PATH = File.separatorChar + "regular" + File.separatorChar;

    public static final String FUTURE_EVENT_CHRONICLE_PATH = File.separatorChar + "futureEvent" + File.separatorChar;

    /**
     * Always a forward slash regardless of platform, because jar (zip) entry names use '/' as
     * their separator.
     */
    public static final String FILE_SEPARATOR_JAR = "/";

    public static final String EVAM_PROPERTIES_FILE = "evam.properties";

    public static final String EVAM_LOG_PROPERTIES_FILE = "log4j.properties";

    public static final String EVAM_LOG_XML_FILE = "log4j2.xml";

    public static final String EVAM_VERSION_FILE = "VERSION";

    public static final String EVAM_IGNITE_CONF_FILE = "ignite.xml";

    public static final String EVAM_IGNITE_CACHE_CONF_FILE = "ignite-cache.xml";

    public static final String ENGINE_DEFINITIONS = "evamengines.xml";

    public static final String CONTEXT_HISTORY = ".contextHistory";

    public static final String IN_FOLDER = "in";

    public static final String OUT_FOLDER = "out";

    public static final String CO = "CO";

    public static final String EP = "EP";

    public static final String EVENT_PROCESSOR = "EventProcessor";

    public static final String ACTION_PARAMETERS_DEF_FILE = "BellatixAP.xml";

    public static final String EVENT_PARAMETERS_DEF_FILE = "BellatixEP.xml";

    public static final String VALIDATIONS_DEF_FILE = "BellatixVE.xml";

    public static final String COMPLEX_VALIDATIONS_DEF_FILE = "BellatixCV.xml";

    public static final String SCENARIO_FOLDER = "Scenario";

    public static final String SCENARIO_XML_FILE = "Scenario.xml";

    /**
     * Joined with "/" rather than the platform separator, giving "Scenario/Scenario.xml" on every
     * platform.
     */
    public static final String SCENARIO_XML = SCENARIO_FOLDER + "/" + SCENARIO_XML_FILE;

    public static final String MONITORING_XML_FILE = "monitoring.xml";

    public static final String MONITORING_XML = SCENARIO_FOLDER + "/" + MONITORING_XML_FILE;

    public static final String GMODEL_FILE_EXTENSION = ".sro";

    public static final String JAVA_EXTENSION = ".java";

    public static final String JAR_EXTENSION = ".jar";

    public static final String DEFINITION_DIR = "Definition";

    public static final String DEFINITION_FILE_EXT = ".def";

    /**
     * Single fixed name kept alongside the per-scenario names built by
     * getScenarioDefinitionFileName and getScenarioDefinitionFileNameWithFolder.
     */
    @Deprecated
    public static final String DEFINITION_FILE_NAME = "Definition" + DEFINITION_FILE_EXT;

    @Deprecated
    public static final String DEFINITION_FILE = DEFINITION_DIR + "/" + DEFINITION_FILE_NAME;

    public static final String SCENARIO_LOG4J2_XML_NAME = "scenario.log4j2.xml";

    public static final String SCENARIO_LOG4J2_XML = DEFINITION_DIR + "/" + SCENARIO_LOG4J2_XML_NAME;

    public static final String FLEXI_FIELDS_FILE_NAME = "ff.xml";

    public static final String FLEXI_FIELDS_FILE = DEFINITION_DIR + "/" + FLEXI_FIELDS_FILE_NAME;

    /**
     * Unlike the folder constants above, it has no "./" prefix and no trailing separator; callers
     * add the separator themselves.
     */
    public static final String SCENARIO_BUILDING_SPACE = "scenarioBuildingSpace";

    /**
     * Has no leading dot, unlike the other extensions, so getBlackListFileWFolder inserts the "."
     * itself.
     */
    public static final String TARGETLIST_FILE_EXTENSION = "csv";

    public static final String BLACKLIST_FILE_NAME_SUFFIX = "_BLACKLIST";

    /**
     * The suffix already includes the ".csv" extension.
     */
    public static final String SCENARIO_TESTER_FILE_SUFFIX = "_TESTFILE.csv";

    public static final String SCENARIO_CLASSPATHFILE = ".classpath";

    public static final String SCENARIO_PROJECT_FILE = ".project";

    public static final String SCENARIO_RESOURCES_PATTERN = "Resources.*";

    public static final String SCENARIO_RESOURCES_FOLDER = "Resources";

    /**
     * Only builds a relative path; for scenario "Foo" it gives scenarioBuildingSpace/Foo, and
     * nothing is created on disk.
     */
    public static File getScenarioBuildingFolder(final String scenarioName) {
        return new File(SCENARIO_BUILDING_SPACE + File.separatorChar + scenarioName);
    }

    /**
     * The jar sits beside the building folder, not inside it: "Foo" gives
     * scenarioBuildingSpace/Foo.jar.
     */
    public static File getBuiltScenarioJarFile(final String scenarioName) {
        return new File(SCENARIO_BUILDING_SPACE + File.separatorChar + scenarioName + JAR_EXTENSION);
    }

    public static File getBuildingScenarioInFolder(final String scenarioName) {
        return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + IN_FOLDER);
    }

    public static File getBuildingScenarioOutFolder(final String scenarioName) {
        return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + OUT_FOLDER);
    }

    public static File getBuildingScenarioDefFolder(final String scenarioName) {
        return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + DEFINITION_DIR);
    }

    public static File getBuildingScenarioScenarioFolder(final String scenarioName) {
        return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + SCENARIO_FOLDER);
    }

    /**
     * Reads the configured cache folder on every call, so a changed property takes effect for
     * later calls; with a folder of /d, cache "x" maps to /d/x.
     */
    public static File getDataFileForCache(final String cacheName) {
        String dataFolder = EngineProperties.cacheDataFolder.get();
        dataFolder = dataFolder + File.separatorChar;
        return new File(dataFolder + cacheName);
    }

    /**
     * Uses "/" like the other entry-style paths: scenario "Foo" gives "Definition/Foo.def".
     */
    public static String getScenarioDefinitionFileNameWithFolder(final String scenarioName) {
        return DEFINITION_DIR + "/" + scenarioName + DEFINITION_FILE_EXT;
    }

    public static String getScenarioDefinitionFileName(final String scenarioName) {
        return scenarioName + DEFINITION_FILE_EXT;
    }

    /**
     * Checks run in order and, except for the .sro rule, compare the exact file name. Any
     * unmatched name returns null, so callers must handle null. A definition file only matches its
     * own scenario: for scenario "Foo", "Foo.def" maps to Definition, but "Bar.def" returns null.
     * A null fileName throws a NullPointerException at the first equals call.
     */
    public static File getBuildingScenarioFolderForFile(String scenarioName, String fileName) {
        if (fileName.equals(scenarioName + DEFINITION_FILE_EXT)) {
            return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + DEFINITION_DIR);
        } else if (fileName.equals(FLEXI_FIELDS_FILE_NAME)) {
            return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + DEFINITION_DIR);
        } else if (fileName.equals(SCENARIO_LOG4J2_XML_NAME)) {
            return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + DEFINITION_DIR);
        } else if (fileName.equals(ACTION_PARAMETERS_DEF_FILE)) {
            return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + IN_FOLDER);
        } else if (fileName.equals(EVENT_PARAMETERS_DEF_FILE)) {
            return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + IN_FOLDER);
        } else if (fileName.equals(VALIDATIONS_DEF_FILE)) {
            return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + IN_FOLDER);
        } else if (fileName.equals(COMPLEX_VALIDATIONS_DEF_FILE)) {
            return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + IN_FOLDER);
        } else if (fileName.equals(SCENARIO_XML_FILE)) {
            return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + SCENARIO_FOLDER);
        } else if (fileName.equals(MONITORING_XML_FILE)) {
            return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + SCENARIO_FOLDER);
        } else if (fileName.endsWith(GMODEL_FILE_EXTENSION)) {
            return new File(getScenarioBuildingFolder(scenarioName).getPath() + File.separatorChar + SCENARIO_FOLDER);
        } else if (fileName.equals(SCENARIO_CLASSPATHFILE)) {
            return new File(getScenarioBuildingFolder(scenarioName).getPath());
        } else if (fileName.equals(SCENARIO_PROJECT_FILE)) {
            return new File(getScenarioBuildingFolder(scenarioName).getPath());
        }

        return null;
    }

    /**
     * For scenario "Promo" the result ends in targetLists followed by the separator and
     * Promo_BLACKLIST.csv.
     */
    public static String getBlackListFileWFolder(String scenarioName) {
        return TARGETLISTS_FOLDER + scenarioName + BLACKLIST_FILE_NAME_SUFFIX + "." + TARGETLIST_FILE_EXTENSION;
    }
}
