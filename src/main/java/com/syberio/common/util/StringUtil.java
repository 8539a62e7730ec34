package com.syberio.common.util;

/**
 * String helpers.
 */
public class StringUtil {
    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
