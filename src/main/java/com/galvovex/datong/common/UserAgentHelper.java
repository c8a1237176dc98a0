package com.galvovex.datong.common;

import android.os.Build;

import com.galvovex.datong.ReaderApplication;

/**
 * The user agent that the app sends with its requests.
 */
public final class UserAgentHelper {
    private UserAgentHelper() {
    }

    public static String getUserAgent() {
        return "datong/" + ReaderApplication.getInstace().configBean.EngineerSetting.appVersion
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
