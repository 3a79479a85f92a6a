/*
 * A lazily created singleton that wraps one private SharedPreferences file. init must run before
 * any get or put, because mPreferences stays null until then. Reads return the caller's default
 * when the key is missing.
 */
package com.evrefen.hbdj.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户信息的SharedPreferences存储，App.onCreate中init后使用
 */
public class PartySP {
    private static final String SP_NAME = "party_sp";

    /**
     * volatile lets the double-checked creation in getInstance hand a fully built instance to
     * other threads.
     */
    private static volatile PartySP sInstance;

    private SharedPreferences mPreferences;

    private PartySP() {
    }

    public static PartySP getInstance() {
        if (sInstance == null) {
            synchronized (PartySP.class) {
                if (sInstance == null) {
                    sInstance = new PartySP();
                }
            }
        }
        return sInstance;
    }

    public void init(Context context) {
        // The application context is used so that the singleton never holds an Activity.
        mPreferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getPreferencesVal(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public int getPreferencesVal(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public boolean getPreferencesVal(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    /**
     * A null value removes the key, so the next read returns the caller's default.
     */
    public void putPreferencesVal(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    public void putPreferencesVal(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void putPreferencesVal(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
