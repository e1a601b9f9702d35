package com.lanranex.utils.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * Runs a tool's main with the given standard input and returns what it printed on standard
 * output.
 */
public final class StandardStreams {

    public interface Main {
        void run() throws Exception;
    }

    private StandardStreams() {
    }

    /**
     * This swaps the process-wide System.in and System.out, so calls must not overlap across
     * threads.
     */
    public static String run(String stdin, Main main) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(stdin.getBytes()));
        // Autoflush makes sure println output reaches the buffer before it is read.
        System.setOut(new PrintStream(captured, true));
        try {
            main.run();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return captured.toString();
    }
}
