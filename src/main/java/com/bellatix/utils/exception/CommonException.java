package com.bellatix.utils.exception;

/**
 * Base of the checked exceptions thrown by the system
 */
public class CommonException extends Exception {

    public CommonException(String message) {
        super(message);
    }

    public CommonException(Throwable cause) {
        super(cause);
    }

    /**
     * The cause comes first and the message second, the reverse of Exception's own constructor.
     */
    public CommonException(Throwable cause, String message) {
        super(message, cause);
    }
}
