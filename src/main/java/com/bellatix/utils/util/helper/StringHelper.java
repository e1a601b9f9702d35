package com.bellatix.utils.util.helper;

/**
 * Helper methods dealing with strings
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String s) {
        // Whitespace-only text does not count as empty here.
        return s == null || s.isEmpty();
    }
}
