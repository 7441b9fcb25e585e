// Stand-in for leo utilspro's PreferenceUtil (library not served): key/value storage in SharedPreferences.
package com.leo.utilspro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.leo.utilspro.utils.abase.LeoUtils;

public final class PreferenceUtil {
    private static final String FILE = "leo_preference";

    private PreferenceUtil() {
    }

    private static SharedPreferences sp() {
        return LeoUtils.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored value, or defaultValue when the key is absent. */
    public static Object get(String key, Object defaultValue) {
        Object v = sp().getAll().get(key);
        return v == null ? defaultValue : v;
    }

    /** Stores String, Integer, Long, Float or Boolean as such, anything else as its text. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor e = sp().edit();
        if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value == null) e.remove(key);
        else e.putString(key, String.valueOf(value));
        e.apply();
    }
}
