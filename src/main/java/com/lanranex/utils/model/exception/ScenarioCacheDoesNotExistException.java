/*
 * Checked exception that carries only a message text supplied by the caller.
 */
package com.lanranex.utils.model.exception;

public class ScenarioCacheDoesNotExistException extends Exception {

    public ScenarioCacheDoesNotExistException(String message) {
        super(message);
    }
}
