/*
 * Signals a failed verification with an EvamMessage, an optional longer detail text and an
 * optional cause. Each constructor passes its arguments unchanged to the matching EvamException
 * constructor, which builds the exception message.
 */
package com.lanranex.utils.model.domain.exception;

import com.lanranex.utils.model.EvamMessage;
import com.lanranex.utils.model.exception.EvamException;

public class VerificationException extends EvamException {


    public VerificationException(EvamMessage evamMessage) {
        super(evamMessage);
    }

    public VerificationException(EvamMessage evamMessage, Throwable cause) {
        super(evamMessage, cause);
    }

    public VerificationException(EvamMessage evamMessage, String longDescription) {
        super(evamMessage, longDescription);
    }

    public VerificationException(EvamMessage evamMessage, String longDescription, Throwable cause) {
        super(evamMessage, longDescription, cause);
    }
}
