/*
 * Static helper that holds the application context and offers two in-memory caches,
 * SharedPreferences read and write shortcuts, and broadcast sending. init must be called first, as
 * AppApplication.onCreate does, because nearly every method reads appContext. Typed put methods
 * write to the "config.pref" file through commitEditor, and the matching get*2 methods read it
 * back with a caller-supplied default. Broadcast helpers build a bare Intent with only an action
 * and send it through the stored context.
 */
package com.app.core;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;

public final class AppUtils {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static final String PREF_FILE_NAME = "config.pref";
    /**
     * This placeholder is returned by getPackageName until init replaces it with the real package
     * name.
     */
    private static String packageName = "com.default.app";
    /**
     * The two caches are separate, unsynchronized, memory-only maps, so their contents are lost
     * when the process ends.
     */
    private static HashMap<String, Object> cache = new HashMap<String, Object>();
    private static HashMap<String, Object> tempCache = new HashMap<String, Object>();
    public static final String ACTION_WEB = "APP_ACTION_WEB";
    public static final String ACTION_WIN = "APP_ACTION_WIN";
    public static final String ACTION_DATA = "app_action_data";
    public static final String ACTION_ADDRESS = "app_action_address";
    public static final String PUSH_URL_KEY = "push.url";
    public static final String ACTION_WEB_URL_KEY = "web.url";

    private AppUtils() {
    }

    public static void init(Context context) {
        appContext = context;
        packageName = context.getPackageName();
    }

    public static Context getContext() {
        return appContext;
    }

    public static Resources getResources() {
        // Throws NullPointerException if init has not run yet.
        return appContext.getResources();
    }

    public static String getPackageName() {
        return packageName;
    }

    public static void putCache(String key, Object value) {
        cache.put(key, value);
    }

    public static Object getCache(String key) {
        return cache.get(key);
    }

    public static void removeCache(String key) {
        cache.remove(key);
    }

    public static void putTempCache(String key, Object value) {
        tempCache.put(key, value);
    }

    public static Object getTempCache(String key) {
        return tempCache.get(key);
    }

    public static void removeTempCache(String key) {
        tempCache.remove(key);
    }

    /**
     * Unlike the other helpers, this falls back to the AppApplication instance when init has not
     * run, so preference access still works once the Application exists.
     */
    public static SharedPreferences getDefaultPreferences() {
        if (appContext == null) {
            appContext = AppApplication.getInstance();
        }
        return appContext.getSharedPreferences(
                PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(String key) {

        // Returns null rather than throwing when there is no context, so callers must check the
        // result.
        return appContext == null ? null : appContext.getSharedPreferences(
                key, Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value) {
        // Each put opens its own editor and saves a single key, so writing several values costs
        // one save per value.
        SharedPreferences pref = getDefaultPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        commitEditor(editor);
    }

    public static void putFloat(String key, float value) {
        SharedPreferences pref = getDefaultPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.putFloat(key, value);
        commitEditor(editor);
    }

    public static void putLong(String key, long value) {
        SharedPreferences pref = getDefaultPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        commitEditor(editor);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences pref = getDefaultPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        commitEditor(editor);
    }

    public static void putString(String key, String value) {
        SharedPreferences pref = getDefaultPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        commitEditor(editor);
    }

    /**
     * SharedPreferences.Editor在2.3（api 9）版本开始支持apply方法
     */
    @TargetApi(9)
    private static void commitEditor(SharedPreferences.Editor editor) {
        // The flag is checked at runtime: apply() saves asynchronously, while commit() blocks
        // until the write is on disk.
        if (AppApplication.sIsAtLeastGB) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    public static int getInt2(String key, int defValue) {

        // The default is returned when the key is absent. A key stored with a different type makes
        // the SharedPreferences getter throw ClassCastException.
        SharedPreferences pref = getDefaultPreferences();
        return pref.getInt(key, defValue);
    }

    public static float getFloat2(String key, float defValue) {
        SharedPreferences pref = getDefaultPreferences();
        return pref.getFloat(key, defValue);
    }

    public static long getLong2(String key, long defValue) {
        SharedPreferences pref = getDefaultPreferences();
        return pref.getLong(key, defValue);
    }

    public static boolean getBoolean2(String key, boolean defValue) {
        SharedPreferences pref = getDefaultPreferences();

        return pref.getBoolean(key, defValue);

    }

    public static String getString2(String key, String defValue) {
        SharedPreferences pref = getDefaultPreferences();
        return pref.getString(key, defValue);
    }

    public static void removePreference(String key) {
        SharedPreferences pref = getDefaultPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(key);
        // Removal always uses apply(), no matter how commitEditor would choose.
        editor.apply();
    }

    public static String getStringById(int id) {
        return appContext == null ? null : appContext.getString(id);
    }

    public static void sendBroadcastAction(String action) {
        // Sending is silently skipped when the action is null or empty or there is no context.
        if (!TextUtils.isEmpty(action) && appContext != null) {
            Intent intent = new Intent();
            intent.setAction(action);
            appContext.sendBroadcast(intent);
        }
    }

    public static void sendBroadcastWithExtras(String action, Bundle extras) {
        if (!TextUtils.isEmpty(action) && appContext != null) {
            Intent intent = new Intent();
            intent.setAction(action);
            // Extras are added to an intent that carries no target component, so any receiver
            // registered for the action gets them.
            intent.putExtras(extras);
            appContext.sendBroadcast(intent);
        }
    }
}
