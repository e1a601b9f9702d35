/*
 * Command-line tool that loads the engine property file from a given folder, then either creates
 * the repository schema or exports an engine definition XML. main reads the folder and command,
 * loads the properties and dispatches to createRepo or createXML, which each read the repo
 * connection settings from those properties. createRepo connects over JDBC and runs a
 * driver-specific SQL script; createXML asks for database credentials on the console and writes an
 * EngineDefinitionList to a file or to standard output. Failures are reported on standard output
 * rather than thrown.
 */
package com.lanranex.utils.utility.repository;

import com.lanranex.utils.model.database.driver.DatabaseDriverClass;
import com.bellatix.model.designer.EngineDefinition;
import com.bellatix.model.designer.EngineDefinitionList;
import com.bellatix.utils.beanopEngine.XML2Obj;
import com.bellatix.utils.util.db.SQLUtil;
import com.bellatix.utils.util.helper.CryptUtil;
import com.bellatix.utils.util.property.FileDefinitions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

import org.apache.commons.io.IOUtils;

public class RepoInitializer {

    /**
     * Schema scripts are looked up under the repository folder of the working directory, and the
     * driver class picks which one.
     */
    private static final String ORACLE_SCHEMA_FILE = "repo-schema-oracle.sql";
    private static final String POSTGRES_SCHEMA_FILE = "repo-schema-pgsql.sql";
    public static final String REPO_CREATE = "create";
    public static final String EXPORT_XML = "export-definition";

    public static void main(String[] args) {

        if (args.length < 2) {
            System.out.println("Invalid program arguments");
            return;
        }
        // The file name is appended directly, so the folder argument must end with a path
        // separator, e.g. "conf/" rather than "conf".
        String evamPropertyPath = args[0] + FileDefinitions.EVAM_PROPERTIES_FILE;
        String command = args[1];
        Properties properties = new Properties();

        try (FileInputStream inStream = new FileInputStream(evamPropertyPath);) {

            properties.load(inStream);

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // Commands match case-insensitively, so "CREATE" and "create" both run schema creation.
        if (command.equalsIgnoreCase(REPO_CREATE)) {
            boolean verbose = false;
            // Verbose logging is turned on only when exactly three arguments are given and the
            // third is exactly "--verbose"; any other third argument is ignored.
            if (args.length == 3) {
                if (args[2].equals("--verbose")) {
                    verbose = true;
                }
            }
            createRepo(properties, verbose);
        } else if (command.equalsIgnoreCase(EXPORT_XML)) {
            String path = "";
            // An empty path sends the XML to standard output instead of a file.
            if (args.length == 3)
                path = args[2];
            createXML(properties, path);
        } else {
            System.out.println("Invalid program arguments");
            return;
        }

    }

    private static void createRepo(Properties properties, boolean verbose) {
        System.out.println("Repo initializer started...");

        String repoSchema = properties.getProperty("repoSchema");
        // A non-empty repoSchema ends creation before any connection is made; only the default
        // schema is handled here.
        if (repoSchema != null && !repoSchema.equals("")) {
            // Case Of non default schema
            System.out.println("Repository creator script does not support different schema");
            System.out.println("Please run repository script manually.....");
            return;
        }
        String repoDriver = properties.getProperty("repoDriver");
        String repoURL = properties.getProperty("repoURL");
        String repoUser = properties.getProperty("repoUser");
        String repoPass = properties.getProperty("repoPass");

        String repoPassEncryption = properties.getProperty("repoPass._encryption");
        // The password is decrypted only when repoPass._encryption is exactly "true"; if
        // decryption throws, the message is printed and the stored value is used as is.
        if (repoPassEncryption != null && repoPassEncryption.equals("true")) {
            try {
                System.out.println("Connecting to database using encrypted password");
                repoPass = CryptUtil.decrypt(repoPass);
            } catch (Exception e) {
                System.out.println("Unable to decrypt password");
            }
        }

        Connection connection = null;
        FileReader fr = null;
        try {

            // Loading the driver class registers it with DriverManager; a missing class or a null
            // repoDriver lands in the catch and is reported as a creation error.
            Class.forName(repoDriver);
            connection = DriverManager.getConnection(repoURL, repoUser, repoPass);

            String sqlFile = null;
            // Only the Oracle and PostgreSQL driver classes are accepted; any other class name
            // throws after the connection is opened, and the finally block still closes it.
            if (repoDriver.equals(DatabaseDriverClass.ORACLE_DRIVER_CLASS.getClassName())) {
                sqlFile = ORACLE_SCHEMA_FILE;
            } else if (repoDriver.equals(DatabaseDriverClass.POSTGRESQL_DRIVER_CLASS.getClassName())) {
                sqlFile = POSTGRES_SCHEMA_FILE;
            } else {
                throw new Exception("Unsupported database driver for repository create utility");
            }

            File file = new File(System.getProperty("user.dir") + "/repository/" + sqlFile);
            fr = new FileReader(file);

            ScriptRunner scriptRunner = new ScriptRunner(false, true);
            // Script logging is off by default and goes to standard output only in verbose mode.
            scriptRunner.setLogWriter(null);
            if (verbose) {
                scriptRunner.setLogWriter(new PrintWriter(System.out));
            }
            scriptRunner.runScript(fr, connection);

            System.out.println("Repository created successfully");

        } catch (Exception e) {
            System.out.println("Error during repository creation");
            System.out.println(e.getMessage());
            return;
        } finally {
            // The connection and the reader are closed on every path, including the early return
            // from the catch.
            SQLUtil.closeConnection(connection);
            IOUtils.closeQuietly(fr);
        }

    }

    private static void createXML(Properties properties, String path) {
        System.out.println("XML exporter started...");
        String repoDriver = properties.getProperty("repoDriver");
        String repoURL = properties.getProperty("repoURL");
        String repoUser = properties.getProperty("repoUser");
        String repoPass = properties.getProperty("repoPass");
        String repoSchema = properties.getProperty("repoSchema");

        // read the user name and password from console
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
        OutputStream outputStream = null;
        try {
            // Get username and password from user
            System.out.print("Designer database user(blank for same with engine database user): ");
            String newRepoUser = br.readLine();
            System.out.print("Designer database password(blank for same with engine database password): ");
            String newRepoPassword = br.readLine();

            // A blank answer keeps the value from the properties file, decrypted when flagged so it
            // is not encrypted twice. readLine returns null at end of input, which makes this throw.
            if (!newRepoUser.isEmpty())
                repoUser = newRepoUser;
            if (!newRepoPassword.isEmpty())
                repoPass = newRepoPassword;
            else if ("true".equals(properties.getProperty("repoPass._encryption")))
                repoPass = CryptUtil.decrypt(repoPass);

            // Blank schema defaults: PostgreSQL uses "public", and any other driver uses the
            // database user taken after any console override, so user "evam" gives schema "evam".
            if (repoSchema == null || repoSchema.equals("")) {
                if (repoDriver.equals(DatabaseDriverClass.POSTGRESQL_DRIVER_CLASS.getClassName())) {
                    repoSchema = "public";
                } else {
                    repoSchema = repoUser;
                }
            }

            // The resolved password is passed through CryptUtil.encrypt before it goes into the
            // definition under the fixed engine name.
            EngineDefinition ed = new EngineDefinition("evam_engine", "Engine description", repoDriver, repoURL,
                    repoUser, CryptUtil.encrypt(repoPass), repoSchema);
            EngineDefinitionList edl = new EngineDefinitionList();
            edl.addEngines(ed);

            if (!path.equals("")) {

                // A separator is appended unless the path already ends with one: "/tmp/out"
                // becomes "/tmp/out/", while "/tmp/out/" stays as is.
                path = path + (path.substring(path.length() - 1).equals(System.getProperty("file.separator")) ? ""
                        : System.getProperty("file.separator"));
                // The file name comes from FileDefinitions.ENGINE_DEFINITIONS, and an existing
                // file at that location is overwritten.
                File xmlFile = new File(path + FileDefinitions.ENGINE_DEFINITIONS);
                outputStream = new FileOutputStream(xmlFile);
                XML2Obj.xmlWrite(edl, outputStream);

                System.out.println("Definition file successfully exported, check the path \""
                        + xmlFile.getAbsolutePath() + "\"");
            } else {
                outputStream = System.out;
                XML2Obj.xmlWrite(edl, outputStream);
            }

        } catch (Exception e) {
            System.out.println("Error during creation xml export");
            System.out.println(e.getMessage());
            return;
        } finally {
            IOUtils.closeQuietly(br);
            IOUtils.closeQuietly(outputStream);
        }

    }

}
