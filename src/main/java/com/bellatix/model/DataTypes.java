/*
 * Gives string names and integer codes for the numeric and string types.
 */
package com.bellatix.model;

public class DataTypes {
    public static final String NUMERIC_STR = "Numeric";
    public static final int NUMERIC = 1;

    public static final String STRING_STR = "String";
    public static final int STRING = 2;
}
