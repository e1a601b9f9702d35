/*
 * Lists the four kinds of change that can be applied to a flexi field.
 */
package com.bellatix.model;

public enum FlexiFieldChangeOperation {
    INSERT, UPDATE, DELETE, FUZZY
}
