/*
 * Stand-in for Getui's Android push SDK (com.igexin.sdk.PushManager), which no package registry
 * reachable here serves. It holds only the members the app calls. No push service runs here: the
 * client id is what the service registered for this device, kept in the SDK's own
 * SharedPreferences file, and null while none is registered.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final String PREFS = "getui_sdk.xml";
    private static final String CLIENT_ID_KEY = "clientid";
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public String getClientid(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(CLIENT_ID_KEY, null);
    }
}
