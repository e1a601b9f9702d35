/*
 * Checks RepositoryPropertyReader, a tool that prints the value of one repository property,
 * against a freshly created repository. Setup recreates the tables with RepoInitializer, stores
 * one property row and hooks a capturing appender onto the reader's log4j logger. The tests then
 * check standard output and the log lines for a found property, a missing one and a missing
 * argument.
 */
package com.lanranex.utils.utility.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanranex.utils.utility.StandardStreams;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Against the local PostgreSQL; main reads ./conf/evam.properties and ./conf/log4j.properties.
 */
class RepositoryPropertyReaderTest {

    /**
     * The list is static because the appender is added in static setup, and it gathers lines from
     * both tests, so assertions use contains rather than exact contents.
     */
    static final List<String> logged = new ArrayList<>();

    @BeforeAll
    static void createRepository() throws Exception {
        // Dropping first lets create succeed even when an earlier run left the table behind.
        RepoInitializerTest.dropRepository();
        StandardStreams.run("", () -> RepoInitializer.main(new String[] {"conf/", "create"}));
        try (Connection c = DriverManager.getConnection(RepoInitializerTest.URL, "postgres", "");
             PreparedStatement ps = c.prepareStatement("INSERT INTO INT_GLOBAL_PROPERTIES VALUES (?, ?)")) {
            ps.setString(1, "topology.masterNode.public.hostname");
            ps.setString(2, "10.1.2.3");
            ps.executeUpdate();
        }
        Logger.getLogger(RepositoryPropertyReader.class).addAppender(new AppenderSkeleton() {
            @Override
            protected void append(LoggingEvent event) {
                logged.add(event.getLevel() + " " + event.getRenderedMessage());
            }

            @Override
            public void close() {
            }

            @Override
            public boolean requiresLayout() {
                return false;
            }
        });
    }

    @AfterAll
    static void dropRepository() throws Exception {
        RepoInitializerTest.dropRepository();
    }

    @Test
    void printsTheValueOfAProperty() throws Exception {
        String out = StandardStreams.run("",
                () -> RepositoryPropertyReader.main(new String[] {"topology.masterNode.public.hostname"}));

        assertEquals("10.1.2.3", out.trim());
        // getMasterNodeAddress reads the same row without going through main.
        assertEquals("10.1.2.3", RepositoryPropertyReader.getMasterNodeAddress());
    }

    @Test
    void missingPropertyOrArgumentIsLogged() throws Exception {
        String out = StandardStreams.run("", () -> RepositoryPropertyReader.main(new String[] {"no.such.property"}));
        // The output still ends with a line separator, while the failure itself goes to the log at
        // FATAL.
        assertEquals(System.lineSeparator(), out.substring(out.length() - System.lineSeparator().length()));
        assertTrue(logged.contains("FATAL Could not acquire property [no.such.property]"), logged.toString());

        // With no argument the error is logged, and only the log is checked here.
        StandardStreams.run("", () -> RepositoryPropertyReader.main(new String[0]));
        assertTrue(logged.contains("ERROR There is no property to retrieve!"), logged.toString());
    }
}
