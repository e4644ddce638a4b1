/*
 * Wraps one private SharedPreferences file with int and string getters and setters. Each put opens
 * its own editor and uses apply(), so reads on this instance see the new value at once while the
 * disk write happens in the background.
 */
package com.valranor.bloomhealth.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small SharedPreferences store, in the same file as the language choice.
 */
public class Prefs {
    private static final String PREFS = "women_prefs";

    private final SharedPreferences sp;

    public Prefs(Context ctx) {
        sp = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
