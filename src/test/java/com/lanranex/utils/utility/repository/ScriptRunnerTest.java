/*
 * Runs SQL scripts through ScriptRunner against a local PostgreSQL database and checks the result
 * through a second connection. Each test starts and ends with script_t dropped. One test expects a
 * commented multi-line script to be committed whole and logged; the other expects the first
 * failing statement to stop the run and undo everything before it.
 */
package com.lanranex.utils.utility.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Against the local PostgreSQL.
 */
class ScriptRunnerTest {

    Connection connection;

    @BeforeEach
    void connect() throws Exception {
        connection = DriverManager.getConnection(RepoInitializerTest.URL, "postgres", "");
        // Clears a table left over from a run that never reached the after-each drop.
        drop();
    }

    @AfterEach
    void drop() throws Exception {
        try (Statement s = connection.createStatement()) {
            s.execute("DROP TABLE IF EXISTS script_t");
        }
    }

    /**
     * Returns -1 when script_t does not exist and otherwise its row count. A fresh connection is
     * used, so uncommitted work on the test's connection is not seen.
     */
    long rows() throws Exception {
        try (Connection other = DriverManager.getConnection(RepoInitializerTest.URL, "postgres", "");
             ResultSet rs = other.getMetaData().getTables(null, null, "script_t", null)) {
            if (!rs.next()) {
                return -1;
            }
            try (Statement s = other.createStatement(); ResultSet count = s.executeQuery("SELECT COUNT(*) FROM script_t")) {
                count.next();
                return count.getLong(1);
            }
        }
    }

    @Test
    void commitsTheWholeScriptAtTheEnd() throws Exception {
        StringWriter log = new StringWriter();
        ScriptRunner runner = new ScriptRunner(false, true);
        runner.setLogWriter(new PrintWriter(log));

        runner.runScript(new StringReader("-- a comment\nCREATE TABLE script_t (\n id INT);\nINSERT INTO script_t VALUES (1);\n"
                + "INSERT INTO script_t VALUES (2);\n"), connection);

        assertEquals(2, rows());
        // The newline inside the CREATE statement is logged as a space.
        assertTrue(log.toString().contains("CREATE TABLE script_t ( id INT)"), log.toString());
        // Auto-commit must be back on after the runner commits.
        assertTrue(connection.getAutoCommit());
    }

    @Test
    void stopsOnTheFirstErrorAndRollsBack() throws Exception {
        ScriptRunner runner = new ScriptRunner(false, true);

        SQLException e = assertThrows(SQLException.class, () -> runner.runScript(
                new StringReader("CREATE TABLE script_t (id INT);\nINSERT INTO nowhere VALUES (1);\nINSERT INTO script_t VALUES (1);\n"),
                connection));

        assertTrue(e.getMessage().contains("INSERT INTO nowhere"), e.getMessage());
        // PostgreSQL DDL is transactional, so -1 means the CREATE TABLE before the failed INSERT
        // was rolled back as well.
        assertEquals(-1, rows());
    }
}
