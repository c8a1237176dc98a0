package com.galvovex.datong.memberCenter.beans;

/**
 * The logged-in account, kept by the app as JSON in its SharedPreferences.
 */
public class Account {
    private int uid;

    public int getUid() {
        return uid;
    }
}
