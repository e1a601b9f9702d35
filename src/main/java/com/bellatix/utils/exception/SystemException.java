package com.bellatix.utils.exception;

/**
 * Thrown when the system cannot do what was asked, e.g. load or instantiate a class
 */
public class SystemException extends CommonException {

    /**
     * This is the only constructor, so a cause and a message are always required.
     */
    public SystemException(Throwable cause, String message) {
        super(cause, message);
    }
}
