package com.galvovex.datong.util;

import java.security.SecureRandom;

/**
 * Random nonces for signed requests.
 */
public final class NonceGenerator {
    private static final String DIGITS = "0123456789";
    private static final String LETTERS_AND_DIGITS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ" + DIGITS;
    private static final int LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private NonceGenerator() {
    }

    /** A fresh random string: digits only when numeric is true, else letters and digits. */
    public static String generate(boolean numeric) {
        String chars = numeric ? DIGITS : LETTERS_AND_DIGITS;
        StringBuilder sb = new StringBuilder(LENGTH);
        for (int i = 0; i < LENGTH; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
