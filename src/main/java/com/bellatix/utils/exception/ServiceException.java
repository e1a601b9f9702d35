package com.bellatix.utils.exception;

/**
 * Common exception to be thrown by any logic parts wich need to interact with
 * polling (dispatching) services. Exceptions should contain proper error message
 * stating reasons of failure of operation on polling service. Not
 * used directly, better extend with specific polling service exception.
 *
 */
public class ServiceException extends CommonException {

    /**
     * Empty constructor.
     */
    public ServiceException() {
        // Uses an empty message because CommonException is built from a message string.
        super("");
    }

}
