/*
 * Checks the shared parameter map of signed requests, the UTC timestamp, HMAC signing and the URLs
 * built on them, against an app started from the manifest with its bundled config. The static
 * skipDeviceUnicode switch is reset after each test because some tests set it.
 */
package com.galvovex.datong.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.galvovex.datong.ReaderApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import config.AppConfig;
import security.SignUtils;

/** The shared parameters of signed requests and the URLs built on them, with the app started from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class SignedParamsTest {
    @After
    public void resetSwitch() {
        AppConfig.skipDeviceUnicode = false;
    }

    @Test
    public void baseParamsCarryConfigDeviceAndFreshValues() {
        // The map must have exactly these eleven keys, and uid is "0" while no account is stored.
        HashMap params = ApiUrls.buildBaseParams();
        assertEquals(Set.of("UserAgent", "sid", "tenant", "timeStamp", "nonce", "version", "source",
                "resVersion", "deviceID", "uid", "appVersion"), params.keySet());
        assertEquals("datongrb", params.get("sid"));
        // tenant is expected to be the sid Base64-encoded twice, each time without line breaks,
        // while TenantCodec.encode does a single pass.
        String once = Base64.encodeToString("datongrb".getBytes(), Base64.NO_WRAP);
        assertEquals(Base64.encodeToString(once.getBytes(), Base64.NO_WRAP), params.get("tenant"));
        assertEquals("2", params.get("version"));
        assertEquals("android", params.get("source"));
        assertEquals("1.0.0", params.get("appVersion"));
        assertEquals("1", params.get("resVersion"));
        assertEquals("0", params.get("uid"));
        assertEquals(ApiUrls.getCachedDeviceIdUnicode(), params.get("deviceID"));
        // The user agent embeds the configured appVersion, as UserAgentHelper builds it.
        assertTrue(((String) params.get("UserAgent")).contains("1.0.0"));
        // The nonce is letters and digits, as NonceGenerator gives in its non-numeric mode, and a
        // second build draws a different one.
        assertTrue(((String) params.get("nonce")).matches("[A-Za-z0-9]+"));
        assertNotEquals(params.get("nonce"), ApiUrls.buildBaseParams().get("nonce"));

        // buildActiveParams is the base map plus aid, so removing aid must leave the same key set.
        HashMap active = ApiUrls.buildActiveParams("a-1");
        assertEquals("a-1", active.remove("aid"));
        assertEquals(params.keySet(), active.keySet());

        // After an account JSON is stored under the app's preference key, uid changes on the next
        // build, so the account is read on each call.
        ReaderApplication.getInstace().getSharedPreferences(ReaderApplication.ACCOUNT_PREFS, Context.MODE_PRIVATE).edit()
                .putString(ReaderApplication.ACCOUNT_KEY, "{\"uid\":42}").commit();
        assertEquals("42", ApiUrls.buildBaseParams().get("uid"));
        assertEquals("42", ApiUrls.buildActiveParams("a-1").get("uid"));
    }

    @Test
    public void timeStampIsTheCurrentUtcTimeInAnyZone() throws Exception {
        // The default zone is switched to one eight hours from UTC and restored in finally, so a
        // stamp formatted in the device zone would be hours off and fail.
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
            String stamp = ApiUrls.getTimeStamp();
            assertTrue(stamp, stamp.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z"));
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The stamp truncates to whole seconds, so the parsed time is at or before now: a
            // stamp of 12:00:05Z read at 12:00:05.700 gives a skew of 700 ms.
            long skew = System.currentTimeMillis() - utc.parse(stamp).getTime();
            assertTrue(stamp + " is " + skew + " ms off", skew >= 0 && skew < 5000);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void inviteCodeUrlIsSignedOverItsOwnQueryValues() throws Exception {
        ReaderApplication app = ReaderApplication.getInstace();
        // Consent plus a stored device_id makes "stored-1" the plain device id, which shows which
        // id the URL picks.
        app.isAgreePrivacy = true;
        app.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE).edit().putString("device_id", "stored-1").commit();

        Uri url = Uri.parse(ApiUrls.inviteCodeUrl("c0de", 3));
        assertEquals("/invitecodeDy", url.getPath());
        // By default the invite URL carries the unicode id as deviceID; with skipDeviceUnicode set
        // it carries the stored device_id, and the sign covers whichever one was used.
        assertEquals(ApiUrls.getCachedDeviceIdUnicode(), url.getQueryParameter("deviceID"));
        assertSignedOverQuery(url);

        AppConfig.skipDeviceUnicode = true;
        url = Uri.parse(ApiUrls.inviteCodeUrl("c0de", 3));
        assertEquals("stored-1", url.getQueryParameter("deviceID"));
        assertSignedOverQuery(url);
    }

    private static void assertSignedOverQuery(Uri url) throws Exception {
        assertEquals("datongrb", url.getQueryParameter("sid"));
        assertEquals("0", url.getQueryParameter("uid"));
        assertEquals("c0de", url.getQueryParameter("code"));
        assertEquals("3", url.getQueryParameter("inviteNum"));
        // The signed data is sid, uid, code, inviteNum and deviceID joined in that order with no
        // separator, so "datongrb", "0", "c0de" and "3" give "datongrb0c0de3" followed by the
        // device id.
        String data = url.getQueryParameter("sid") + url.getQueryParameter("uid") + url.getQueryParameter("code")
                + url.getQueryParameter("inviteNum") + url.getQueryParameter("deviceID");
        assertEquals(SignUtils.sign("YOUR_SIGN_KEY", data), url.getQueryParameter("sign"));
    }

    @Test
    public void signIsLowercaseHexHmacSha256() throws Exception {
        // RFC 4231, test case 2
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
                SignUtils.sign("Jefe", "what do ya want for nothing?"));
    }

    @Test
    public void removeInteractionStatusUrlTakesFreshBaseParams() {
        // The sign argument is passed through as given, while sid, uid, deviceID and source come
        // from a fresh build of the base parameters.
        assertEquals("https://portal.reader-service.example/api/removeInteractionStatusDy?sid=datongrb&uid=0&key=k"
                        + "&deviceID=" + ApiUrls.getCachedDeviceIdUnicode() + "&source=android&sign=g",
                ApiUrls.removeInteractionStatusUrl("k", "g"));
    }
}
