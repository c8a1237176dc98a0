/*
 * Checks how ApiUrls picks device ids from the device_id.xml preferences, the push client id and a
 * generated id, before and after isAgreePrivacy is set. Each test relies on starting with no
 * stored ids.
 */
package com.galvovex.datong.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvovex.datong.ReaderApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device ids under privacy consent, with the app started from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {
    private ReaderApplication app;
    private SharedPreferences ids;

    @Before
    public void setUp() {
        app = ReaderApplication.getInstace();
        ids = app.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
    }

    /** What the push service would write when it registers this device. */
    private void registerPushClient(String clientId) {
        // Writes the same file and key that PushManager.getClientid reads; commit, not apply,
        // makes the value visible before the next lookup.
        app.getSharedPreferences("getui_sdk.xml", Context.MODE_PRIVATE).edit().putString("clientid", clientId).commit();
    }

    @Test
    public void beforeConsentEveryLookupGivesThePersistedUnicodeId() {
        registerPushClient("push-1");
        String id = ApiUrls.getCachedDeviceIdUnicode();
        assertFalse(id.isEmpty());
        assertEquals(id, ids.getString("device_id_unicode", null));
        assertEquals(id, ApiUrls.getCachedDeviceIdUnicode());
        assertEquals(id, ApiUrls.getDeviceId());
        assertEquals(id, ApiUrls.getDeviceIdUnicode());
        assertNull(ids.getString("device_id", null));
    }

    @Test
    public void afterConsentTheStoredThenPushThenGeneratedIdIsUsed() {
        app.isAgreePrivacy = true;

        // After consent, with nothing stored and no push client, each call generates a new id and
        // stores none.
        String generated = ApiUrls.getDeviceId();
        assertFalse(generated.isEmpty());
        assertNotEquals(generated, ApiUrls.getDeviceId());
        assertNull(ids.getString("device_id", null));

        registerPushClient("push-1");
        // Once a push client id exists it is returned and persisted as device_id; after that the
        // stored value wins over a newer push id.
        assertEquals("push-1", ApiUrls.getDeviceId());
        assertEquals("push-1", ids.getString("device_id", null));

        ids.edit().putString("device_id", "stored-1").commit();
        registerPushClient("push-2");
        assertEquals("stored-1", ApiUrls.getDeviceId());

        ids.edit().putString("device_id_unicode", "unicode-1").commit();
        assertEquals("unicode-1", ApiUrls.getDeviceIdUnicode());
    }
}
