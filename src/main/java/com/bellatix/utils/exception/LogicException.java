package com.bellatix.utils.exception;

/**
 * Base exception for all logic exceptions thrown by the system
 */
public class LogicException extends CommonException {

    /**
     * Constructor
     *
     * @param message message
     */
    public LogicException(String message) {
        // Passes the message to CommonException unchanged.
        super(message);
    }

    /**
     * Constructor
     *
     * @param exception
     *            the root cause
     */
    public LogicException(Throwable exception) {
        super(exception);
    }

    /**
     * Constructor
     *
     * @param exception
     *            the root cause
     * @param message
     *            the exception message
     */
    public LogicException(Throwable exception, String message) {
        // Cause comes first, then message, matching CommonException's constructor order.
        super(exception, message);
    }

}
