/*
 * Holds a default empty action input string and two negative result codes.
 */
package com.bellatix.evam.event.context;

public class OutputActionContextDefinitions {
    public static final String DEFAULT_ACTION_INPUT_STR = "";
    public static final int UNHANDLED_EXCEPTION = -1;
    public static final int LIMIT_REACHED = -2;
}
