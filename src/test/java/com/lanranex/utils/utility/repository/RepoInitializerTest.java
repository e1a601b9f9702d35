/*
 * Runs the RepoInitializer tool against a local PostgreSQL database and checks its printed output
 * and the resulting tables. Its first argument is a conf directory and its second a command:
 * create runs the schema script, export-definition writes an engine definition XML, and any other
 * command is refused. Helpers drop and look for the INT_GLOBAL_PROPERTIES table, which the tests
 * treat as the sign of a created repository, and build throwaway conf directories. clean runs
 * around each test, so every test starts and ends without that table, and answers to the tool's
 * prompts come in through StandardStreams' standard input.
 */
package com.lanranex.utils.utility.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatix.model.designer.EngineDefinition;
import com.bellatix.model.designer.EngineDefinitionList;
import com.bellatix.utils.beanopEngine.XML2Obj;
import com.bellatix.utils.util.helper.CryptUtil;
import com.lanranex.utils.utility.StandardStreams;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Against the local PostgreSQL of conf/evam.properties; run from the project's root, where
 * repository/ holds the schema scripts.
 */
class RepoInitializerTest {

    static final String URL = "jdbc:postgresql://127.0.0.1:5432/test";

    /**
     * Only this one table is dropped, the same one repositoryExists looks for;
     * RepositoryPropertyReaderTest also uses this helper.
     */
    static void dropRepository() throws Exception {
        try (Connection c = DriverManager.getConnection(URL, "postgres", "");
             Statement s = c.createStatement()) {
            s.execute("DROP TABLE IF EXISTS INT_GLOBAL_PROPERTIES");
        }
    }

    static boolean repositoryExists() throws Exception {
        try (Connection c = DriverManager.getConnection(URL, "postgres", "");
             ResultSet rs = c.getMetaData().getTables(null, null, "int_global_properties", null)) {
            return rs.next();
        }
    }

    /** A conf directory, ending in a separator, whose evam.properties holds the given lines. */
    static String confDir(String... lines) throws Exception {
        Path dir = Files.createTempDirectory("conf");
        // The lines are joined with newlines and written as a properties file, and the returned
        // path ends in a separator like the "conf/" argument the other tests pass.
        Files.write(dir.resolve("evam.properties"), String.join("\n", lines).getBytes());
        return dir + File.separator;
    }

    /**
     * Dropping both before and after keeps each test independent of the order the tests run in and
     * of earlier failed runs.
     */
    @BeforeEach
    @AfterEach
    void clean() throws Exception {
        dropRepository();
    }

    @Test
    void createRunsTheSchemaScript() throws Exception {
        // --verbose makes the tool echo each script statement on its own line.
        String out = StandardStreams.run("", () -> RepoInitializer.main(new String[] {"conf/", "create", "--verbose"}));

        assertTrue(out.contains("Repository created successfully"), out);
        assertTrue(out.contains(System.lineSeparator() + "CREATE TABLE INT_GLOBAL_PROPERTIES"), out);
        assertTrue(repositoryExists());

        // the table is there now, so the script fails
        out = StandardStreams.run("", () -> RepoInitializer.main(new String[] {"conf/", "create"}));
        assertTrue(out.contains("Error during repository creation"), out);
        assertTrue(out.contains("already exists"), out);
        // Without --verbose nothing from the script is echoed, even on failure.
        assertFalse(out.contains(System.lineSeparator() + "CREATE TABLE"), out);
    }

    @Test
    void createWithAnEncryptedPassword() throws Exception {
        // repoPass._encryption=true tells the tool that repoPass holds encrypted text.
        String conf = confDir("repoDriver=org.postgresql.Driver", "repoURL=" + URL, "repoUser=postgres",
                "repoPass=" + CryptUtil.encrypt("postgres"), "repoPass._encryption=true");

        String out = StandardStreams.run("", () -> RepoInitializer.main(new String[] {conf, "create"}));

        assertTrue(out.contains("Connecting to database using encrypted password"), out);
        assertFalse(out.contains("Unable to decrypt password"), out);
        assertTrue(out.contains("Repository created successfully"), out);
    }

    @Test
    void createRefusesASchemaAndOtherDrivers() throws Exception {
        String withSchema = confDir("repoDriver=org.postgresql.Driver", "repoURL=jdbc:postgresql://127.0.0.1:1/none",
                "repoUser=postgres", "repoPass=x", "repoSchema=evam");
        String out = StandardStreams.run("", () -> RepoInitializer.main(new String[] {withSchema, "create"}));
        assertTrue(out.contains("Repository creator script does not support different schema"), out);
        // No creation error is printed, so the schema check refuses before any attempt to run the
        // script.
        assertFalse(out.contains("Error during repository creation"), out);

        // a class other than the Oracle or PostgreSQL driver, on a URL that connects
        String otherDriver = confDir("repoDriver=org.postgresql.ds.PGSimpleDataSource", "repoURL=" + URL,
                "repoUser=postgres", "repoPass=x");
        out = StandardStreams.run("", () -> RepoInitializer.main(new String[] {otherDriver, "create"}));
        // A driver class other than the two supported ones is refused, and no table is created.
        assertTrue(out.contains("Unsupported database driver for repository create utility"), out);
        assertFalse(repositoryExists());

        out = StandardStreams.run("", () -> RepoInitializer.main(new String[] {"conf/", "drop"}));
        // drop is not a known command.
        assertTrue(out.contains("Invalid program arguments"), out);
    }

    @Test
    void exportDefinitionWritesEvamenginesXml() throws Exception {
        Path dir = Files.createTempDirectory("export");

        // The two blank lines answer the user and password prompts and keep the values from
        // conf/evam.properties.
        String out = StandardStreams.run("\n\n",
                () -> RepoInitializer.main(new String[] {"conf/", "export-definition", dir.toString()}));

        File xml = dir.resolve("evamengines.xml").toFile();
        assertTrue(out.contains("Definition file successfully exported"), out);
        // The message includes the absolute path of the written file.
        assertTrue(out.contains(xml.getAbsolutePath()), out);
        EngineDefinitionList list = (EngineDefinitionList) XML2Obj.file2Object(xml, new EngineDefinitionList());
        // There is one engine, named evam_engine, built from the repository settings in
        // conf/evam.properties with schema public, and its password is stored only in encrypted
        // form.
        assertEquals(1, list.getEngines().size());
        EngineDefinition engine = list.getEngines().get(0);
        assertEquals("evam_engine", engine.getName());
        assertEquals("org.postgresql.Driver", engine.getDriver());
        assertEquals("jdbc:postgresql://localhost:5432/test", engine.getUrl());
        assertEquals("postgres", engine.getUser());
        assertEquals("public", engine.getSchema());
        assertEquals("postgres", CryptUtil.decrypt(engine.getEncryptedPassword()));
    }

    @Test
    void exportDefinitionToStandardOutputWithTypedUser() throws Exception {
        // Typed answers replace the file's user and password.
        String out = StandardStreams.run("designer\ns3cret\n",
                () -> RepoInitializer.main(new String[] {"conf/", "export-definition"}));

        // Without an output directory the XML is printed after the prompts, so the text is cut at
        // the XML declaration before parsing.
        String xml = out.substring(out.indexOf("<?xml"));
        EngineDefinitionList list = (EngineDefinitionList) XML2Obj.xmlRead(EngineDefinitionList.class,
                new ByteArrayInputStream(xml.getBytes()));
        EngineDefinition engine = list.getEngines().get(0);
        assertEquals("designer", engine.getUser());
        assertEquals("s3cret", CryptUtil.decrypt(engine.getEncryptedPassword()));

        // a blank answer keeps the file's password, which is already encrypted there
        String conf = confDir("repoDriver=org.postgresql.Driver", "repoURL=" + URL, "repoUser=postgres",
                "repoPass=" + CryptUtil.encrypt("postgres"), "repoPass._encryption=true");
        out = StandardStreams.run("\n\n", () -> RepoInitializer.main(new String[] {conf, "export-definition"}));
        xml = out.substring(out.indexOf("<?xml"));
        list = (EngineDefinitionList) XML2Obj.xmlRead(EngineDefinitionList.class, new ByteArrayInputStream(xml.getBytes()));
        // One decrypt gives the plain password, which shows the file's encrypted value is not
        // encrypted a second time.
        assertEquals("postgres", CryptUtil.decrypt(list.getEngines().get(0).getEncryptedPassword()));
    }
}
