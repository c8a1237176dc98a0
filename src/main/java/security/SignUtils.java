/*
 * Signs request data with HMAC-SHA256, keyed by the UTF-8 bytes of key and run over the UTF-8
 * bytes of data, and returns the digest as lowercase hex.
 */
package security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs request parameters.
 */
public final class SignUtils {
    private static final String ALGORITHM = "HmacSHA256";

    private SignUtils() {
    }

    /** HMAC-SHA256 of data under key, as lowercase hex. */
    public static String sign(String key, String data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(ALGORITHM);
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
            // %02x pads to two digits and prints a byte unsigned, so -1 gives "ff" and the 32-byte
            // digest gives 64 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
