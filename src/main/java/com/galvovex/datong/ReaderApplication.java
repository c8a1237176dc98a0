package com.galvovex.datong;

import android.app.Application;

import com.galvovex.datong.beans.ConfigBean;
import com.galvovex.datong.memberCenter.beans.Account;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The app's start, declared in AndroidManifest.xml. It loads the bundled config in onCreate.
 */
public class ReaderApplication extends Application {
    /** The SharedPreferences file and key under which the logged-in account is kept as JSON. */
    public static final String ACCOUNT_PREFS = "account.xml";
    public static final String ACCOUNT_KEY = "account_info";

    private static ReaderApplication instance;

    /** False until the user agrees to the privacy terms. */
    public boolean isAgreePrivacy = false;
    public ConfigBean configBean;

    private final Gson gson = new Gson();

    public static ReaderApplication getInstace() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try (Reader reader = new InputStreamReader(getAssets().open("config.json"), StandardCharsets.UTF_8)) {
            configBean = gson.fromJson(reader, ConfigBean.class);
        } catch (IOException e) {
            throw new IllegalStateException("bundled config.json cannot be read", e);
        }
    }

    public String getUcUrl() {
        return configBean.ucUrl;
    }

    /** The logged-in account, or null when nobody is logged in. */
    public Account getAccountInfo() {
        String json = getSharedPreferences(ACCOUNT_PREFS, MODE_PRIVATE).getString(ACCOUNT_KEY, null);
        return json == null ? null : gson.fromJson(json, Account.class);
    }
}
