/*
 * Reads and writes typed values in one private preferences file, opened on every call from the
 * context that BaseApplication keeps. Writes use apply, which updates the in-memory values at once
 * and saves to disk in the background, so a read right after a put already sees the new value.
 */
package cn.com.talteria.dxb.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.talteria.dxb.app.base.BaseApplication;

/**
 * Typed access to the app's one preferences file, each read with its default.
 */
public class SharePreferencesUtils {
    private static final String SP_NAME = "dxb_sp";

    /**
     * Needs BaseApplication.onCreate to have run first; before that the stored context is null and
     * this call throws.
     */
    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * 清空所有存储的数据
     */
    public static void deleAll() {
        sp().edit().clear().apply();
    }
}
