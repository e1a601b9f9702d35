/*
 * Names the two data kinds, numeric and string.
 */
package com.bellatix.model;

public enum DataType {
    Numeric, String
}
