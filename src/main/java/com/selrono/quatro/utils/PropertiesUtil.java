/*
 * Wraps one SharedPreferences file behind a lazily created shared instance. init must run with a
 * Context before any read, write, remove or clear, because sp and editor stay null until then.
 * Each writer puts one value through the single shared editor and commits it at once, while
 * readers go straight to sp with the caller's default. SpKey overloads pass getText() to the same
 * storage, so SpKey.isFirst and the string "isFirst" name one entry.
 */
package com.selrono.quatro.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PropertiesUtil {

    private static final String fileName = "txprop";
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private Context context;

    public Context getContext() {
        return context;
    }

    /**
     * Removes every entry in the file, including those written through AppUtil, Q_AppUtil and
     * Q_ConfigUtil.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * A later call replaces sp and editor; the context is kept so getContext can return it.
     */
    public void init(Context context) {
        this.context = context;
        this.sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        this.editor = sp.edit();
    }

    private static PropertiesUtil INSTANCE;

    public static PropertiesUtil getInstance() {
        if (INSTANCE == null) {
            // Only creates the object; reading or writing still needs init first.
            INSTANCE = new PropertiesUtil();
        }
        return INSTANCE;
    }

    private PropertiesUtil() {

    }

    public void remove(SpKey key) {
        editor.remove(key.getText());
        editor.commit();
    }

    public void setString(SpKey key, String value) {
        editor.putString(key.getText(), value);
        // commit writes synchronously, and its boolean result is ignored by every writer here.
        editor.commit();
    }

    public String getString(SpKey key, String defValue) {
        return sp.getString(key.getText(), defValue);
    }
    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public int getInt(SpKey key, int defValue) {
        return sp.getInt(key.getText(), defValue);
    }

    public void setLong(SpKey key, long value) {
        editor.putLong(key.getText(), value);
        editor.commit();
    }

    public long getLong(SpKey key, long defValue) {
        return sp.getLong(key.getText(), defValue);
    }

    public void setLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void setBoolean(SpKey key, boolean value) {
        editor.putBoolean(key.getText(), value);
        editor.commit();
    }

    public boolean getBoolean(SpKey key, boolean defValue) {
        return sp.getBoolean(key.getText(), defValue);
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * Typed keys whose text is the stored key string.
     */
    public enum SpKey {
        isFirst("isFirst"), proxyServerUrl("proxyServerUrl");

        public String text;

        SpKey(String text) {
            this.text = text;

        }

        public String getText() {
            return text;
        }
    }


}
