/*
 * Reads a SQL script line by line and skips blank lines and lines starting with "--". Other lines
 * are trimmed and joined with spaces until a line ends in ';', which closes a statement. Each
 * statement goes to execute, which logs it and then either throws or logs any failure, depending
 * on stopOnError. The connection's own auto-commit setting is put back afterwards, even on
 * failure.
 */
package com.lanranex.utils.utility.repository;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Runs a SQL script on a connection, one ';'-terminated statement at a time. Lines starting with
 * "--" are comments.
 */
public class ScriptRunner {

    /**
     * The auto-commit mode applied for the run; false makes the whole script a single transaction.
     */
    private final boolean autoCommit;
    private final boolean stopOnError;
    private PrintWriter logWriter;

    public ScriptRunner(boolean autoCommit, boolean stopOnError) {
        this.autoCommit = autoCommit;
        this.stopOnError = stopOnError;
    }

    /**
     * Where each statement is logged; null logs nothing.
     */
    public void setLogWriter(PrintWriter logWriter) {
        this.logWriter = logWriter;
    }

    /**
     * Runs every statement of the script. Without auto-commit the whole script is committed at the
     * end, or rolled back when it stops on an error.
     */
    public void runScript(Reader reader, Connection connection) throws IOException, SQLException {
        // Saved so the finally block can return the connection in the state it arrived in.
        boolean originalAutoCommit = connection.getAutoCommit();
        connection.setAutoCommit(autoCommit);
        try {
            BufferedReader lineReader = new BufferedReader(reader);
            StringBuilder command = new StringBuilder();
            String line;
            while ((line = lineReader.readLine()) != null) {
                String trimmed = line.trim();
                // Only whole lines count as comments; a "--" after SQL text on the same line stays
                // in the statement.
                if (trimmed.isEmpty() || trimmed.startsWith("--")) {
                    continue;
                }
                command.append(trimmed);
                if (trimmed.endsWith(";")) {
                    // Drops the ';' before running, so "SELECT 1;" runs as "SELECT 1".
                    command.setLength(command.length() - 1);
                    execute(connection, command.toString());
                    command.setLength(0);
                } else {
                    // Keeps words from joining across lines: "SELECT a" followed by "FROM t;"
                    // becomes "SELECT a FROM t".
                    command.append(' ');
                }
            }
            if (!autoCommit) {
                connection.commit();
            }
        } catch (SQLException | IOException | RuntimeException e) {
            // With auto-commit on, each earlier statement has already committed, so a rollback is
            // only attempted in transaction mode.
            if (!autoCommit) {
                connection.rollback();
            }
            throw e;
        } finally {
            connection.setAutoCommit(originalAutoCommit);
            if (logWriter != null) {
                logWriter.flush();
            }
        }
    }

    private void execute(Connection connection, String sql) throws SQLException {
        log(sql);
        try (Statement statement = connection.createStatement()) {
            statement.execute(sql);
        } catch (SQLException e) {
            // With stopOnError false, the failure is only logged and the loop goes on to the next
            // statement.
            if (stopOnError) {
                throw new SQLException("Error executing: " + sql + ". Cause: " + e.getMessage(), e);
            }
            log("Error executing: " + sql + ". Cause: " + e.getMessage());
        }
    }

    private void log(String message) {
        if (logWriter != null) {
            logWriter.println(message);
        }
    }
}
