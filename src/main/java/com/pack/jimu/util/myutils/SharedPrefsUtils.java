/*
 * Gives static access to one private preferences file through the application context. Both
 * getters read through getAll(), so the string getter can also read a value that was stored as a
 * boolean.
 */
package com.pack.jimu.util.myutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pack.jimu.appconfig.MyAppliaction;

/**
 * 本地存储，文件名 "jimu"
 */
public class SharedPrefsUtils {
    private static final String FILE_NAME = "jimu";

    private static SharedPreferences getSp() {
        return MyAppliaction.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 取字符串，未保存时返回 ""
     */
    public static String getValue(String key) {
        // Example: a stored Boolean true reads as "true", and a missing key reads as "".
        Object value = getSp().getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * 取布尔值，未保存时返回默认值
     */
    public static boolean getValue(String key, boolean defValue) {
        Object value = getSp().getAll().get(key);
        // A string "true" is not a Boolean, so it yields defValue.
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public static void putValue(String key, String value) {
        // apply writes to disk in the background, but the new value is visible to the next read at
        // once.
        getSp().edit().putString(key, value).apply();
    }

    public static void putValue(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }
}
