/*
 * Lists the three possible outcomes of a test: success, failure or timeout.
 */
package com.bellatix.model;

public enum TestResult {
    SUCCESS,
    FAIL,
    TIMEOUT;
}
