/*
 * Checked exception that carries an EvamMessage and an optional long description. The three
 * shorter constructors pass null for the missing parts to the full constructor. That constructor
 * builds the getMessage text and then stores both values.
 */
package com.lanranex.utils.model.exception;

import com.lanranex.utils.model.EvamMessage;

public class EvamException extends Exception {

    private EvamMessage evamMessage;
    private String longDescription;

    public EvamException(EvamMessage evamMessage) {
        this(evamMessage, null, null);
    }

    public EvamException(EvamMessage evamMessage, Throwable cause) {
        this(evamMessage, null, cause);
    }

    public EvamException(EvamMessage evamMessage, String longDescription) {
        this(evamMessage, longDescription, null);
    }

    public EvamException(EvamMessage evamMessage, String longDescription, Throwable cause) {
        super(generateMessage(evamMessage, longDescription), cause);

        this.evamMessage = evamMessage;
        this.longDescription = longDescription;
    }

    public EvamMessage getEvamMessage() {
        return evamMessage;
    }

    public String getLongDescription() {
        return longDescription;
    }

    /**
     * Without detail the text is the message alone; with the detail "timeout" it becomes the
     * message, a newline, then "detail: timeout".
     */
    private static String generateMessage(EvamMessage evamMessage, String longDescription) {
        if (longDescription == null) {
            return evamMessage.getMessage();
        }

        return evamMessage.getMessage() + "\ndetail: " + longDescription;
    }
}
