/*
 * Checks that ELogger lines reach the underlying log4j logger with the expected level and text,
 * including printf formatting, bracketed tags and EvamException codes. A helper attaches a
 * capturing appender to a named log4j logger and then fetches the ELogger of the same name, and
 * each assertion reads the newest captured event. The last test captures standard output to see
 * the simple console setup.
 */
package com.lanranex.utils.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanranex.utils.model.EvamMessage;
import com.lanranex.utils.model.exception.EvamException;
import com.lanranex.utils.utility.StandardStreams;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.Test;

class ELoggerTest {

    /**
     * JUnit makes a new test instance per method, so each test starts with an empty list.
     */
    final List<LoggingEvent> events = new ArrayList<>();

    ELogger capturingLogger(String name) {
        Logger log4j = Logger.getLogger(name);
        log4j.setLevel(Level.TRACE);
        // log4j loggers are global, so each test uses its own logger name; calling this twice with
        // one name would add a second appender and capture every line twice.
        log4j.addAppender(new AppenderSkeleton() {
            @Override
            protected void append(LoggingEvent event) {
                events.add(event);
            }

            @Override
            public void close() {
            }

            @Override
            public boolean requiresLayout() {
                return false;
            }
        });
        return ELoggerFactory.getLogger(name);
    }

    String last() {
        // Gives the level and rendered text of the newest event, such as "DEBUG count 3 of five",
        // and fails with an index error if nothing was logged.
        return events.get(events.size() - 1).getLevel() + " " + events.get(events.size() - 1).getRenderedMessage();
    }

    @Test
    void linesReachLog4jAtEachLevel() {
        ELogger logger = capturingLogger("elogger.levels");
        assertEquals("elogger.levels", logger.getName());
        assertTrue(logger.isTraceEnabled() && logger.isWarnEnabled() && logger.isFatalEnabled());

        logger.trace("t");
        assertEquals("TRACE t", last());
        logger.debug("count %d of %s", 3, "five");
        assertEquals("DEBUG count 3 of five", last());
        logger.info("db", "connected");
        // Given a tag and a text, the tag goes in square brackets directly before the text.
        assertEquals("INFO [db]connected", last());
        logger.warn("db", "retry %d", 2);
        assertEquals("WARN [db]retry 2", last());
        RuntimeException cause = new RuntimeException("boom");
        logger.error("failed", cause);
        assertEquals("ERROR failed", last());
        // The throwable travels in the event, not in the message text.
        assertSame(cause, events.get(events.size() - 1).getThrowableInformation().getThrowable());
        logger.fatal("100%% %q sure", 1);
        // With the invalid conversion %q the pattern is logged as given, so even %% stays doubled.
        assertEquals("FATAL 100%% %q sure", last());
    }

    @Test
    void evamExceptionsCarryTheirCode() {
        ELogger logger = capturingLogger("elogger.codes");

        logger.error(new EvamException(EvamMessage.EMPTY_PARAMETER));
        // The exception's code comes first, then " - ", then its message.
        assertEquals("ERROR 2003 - Empty or null parameter", last());
        logger.warn("db", "bad value", new EvamException(EvamMessage.INVALID_PARAMETER_VALUE));
        // With a tag and an exception, the code prefixes the tagged text and the exception's own
        // message is not added.
        assertEquals("WARN 2002 - [db]bad value", last());
    }

    @Test
    void simpleInitializationLogsToTheConsole() throws Exception {
        String captured = StandardStreams.run("", () -> {
            // The setup runs inside the lambda while System.out points at the capture buffer, so
            // the console output lands in the captured text.
            ELoggerFactory.initializeWithSimpleConfig();
            ELoggerFactory.getLogger(ELoggerTest.class).info("to the console");
        });
        assertTrue(captured.contains("INFO " + ELoggerTest.class.getName() + "  - to the console"), captured);
    }
}
