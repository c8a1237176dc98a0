package com.galvovex.datong.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the tenant value sent with signed requests.
 */
public final class TenantCodec {
    private TenantCodec() {
    }

    /** Base64 of the UTF-8 bytes, without line breaks. */
    public static String encode(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
