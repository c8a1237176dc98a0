/*
 * Null-safe emptiness checks: isEmpty only delegates, so both return true for null and for "".
 */
package com.galvovex.datong.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isEmpty(String str) {
        return isNullOrEmpty(str);
    }
}
