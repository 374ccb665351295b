/*
 * Base for typed key-value storage on SharedPreferences; each subclass names its file through
 * getPersistentName. getValue and putValue reopen that file from AppContextHolder's Context on
 * every call, so setAppContext must have run first. Only String, Boolean, Integer and Long are
 * handled. The runtime type of the default or the value chooses which accessor is used.
 */
package lib.common;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class PersistentStorage {
    private String persistentName = "Persistent";

    /**
     * Nothing assigns this field, so it stays 0, which is the private mode for SharedPreferences.
     */
    private int mode;

    public abstract String getPersistentName();

    public final Object getValue(String key, Object defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        LibraryLog.INSTANCE.log("persistentName While getValue: " + getPersistentName());
        SharedPreferences sharedPreferences = AppContextHolder.Companion.getAppContext().getSharedPreferences(getPersistentName(), mode);
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Boolean) {
            return Boolean.valueOf(sharedPreferences.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
        }
        if (defaultValue instanceof Integer) {
            return Integer.valueOf(sharedPreferences.getInt(key, ((Number) defaultValue).intValue()));
        }
        if (defaultValue instanceof Long) {
            return Long.valueOf(sharedPreferences.getLong(key, ((Number) defaultValue).longValue()));
        }
        // Any other default type, such as Float, returns null instead of a stored value.
        return null;
    }

    public final void putValue(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = AppContextHolder.Companion.getAppContext().getSharedPreferences(getPersistentName(), mode).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Integer) {
            editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            editor.putLong(key, ((Number) value).longValue());
        }
        // commit writes synchronously and blocks until the file is saved. If the value was of an
        // unhandled type, it commits an empty edit.
        editor.commit();
    }
}
