/*
 * Stores the user's language choice as a tag in private shared preferences and turns it into a
 * Locale for building localized contexts. persistTag only writes the tag. The change shows once
 * wrap runs again on a new base context: it resolves the tag, sets it as the JVM default locale
 * and returns a context configured with it. recreateWithLocale restarts the activity so that can
 * happen.
 */
package com.valranor.bloomhealth.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class LocaleHelper {
    private static final String PREFS = "women_prefs";
    private static final String KEY_LANG = "app_lang"; // "auto", "en", "zh-CN", "zh-TW", "ja", "ko", "es", "fr"

    public static final String LANG_AUTO = "auto";
    public static final String LANG_EN = "en";
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_ZH_TW = "zh-TW";
    public static final String LANG_JA = "ja";
    public static final String LANG_KO = "ko";
    public static final String LANG_ES = "es";
    public static final String LANG_FR = "fr";

    // 获取当前选择（含 auto）
    public static String getCurrentTag(Context ctx) {
        // Returns auto when nothing has been saved yet.
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_LANG, LANG_AUTO);
    }

    // 仅保存，不立即切换
    public static void persistTag(Context ctx, String tag) {
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // getCurrentTag right after sees the new tag.
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString(KEY_LANG, tag).apply();
    }

    // 根据持久化 tag 解析 Locale
    public static Locale resolveLocale(Context ctx) {
        String tag = getCurrentTag(ctx);
        // "auto" and any unrecognised tag fall through to the system's locale, since wrap changes
        // the default one.
        if (LANG_ZH_CN.equals(tag)) return Locale.SIMPLIFIED_CHINESE;
        if (LANG_ZH_TW.equals(tag)) return Locale.TRADITIONAL_CHINESE;
        if (LANG_EN.equals(tag)) return Locale.ENGLISH;
        if (LANG_JA.equals(tag)) return Locale.JAPANESE;
        if (LANG_KO.equals(tag)) return Locale.KOREAN;
        if (LANG_ES.equals(tag)) return new Locale("es");
        if (LANG_FR.equals(tag)) return Locale.FRENCH;
        return Resources.getSystem().getConfiguration().getLocales().get(0); // auto
    }

    // 返回带语言的 Context
    public static Context wrap(Context newBase) {
        Locale locale = resolveLocale(newBase);
        // Setting the JVM default lets code that reads Locale.getDefault, such as
        // DateUtils.fmtShort, follow the chosen language too.
        Locale.setDefault(locale);
        
        Configuration config = newBase.getResources().getConfiguration();
        config.setLocale(locale);
        
        // Callers must use the returned context for its resources to reflect the chosen locale.
        return newBase.createConfigurationContext(config);
    }

    // 重建当前 Activity，使新语言立即生效
    public static void recreateWithLocale(AppCompatActivity activity) {
        activity.recreate();
    }

    // 当前保存的选择为 auto 时返回 true
    public static boolean isAutoSelected(Context ctx){
        return getCurrentTag(ctx).equals(LANG_AUTO);
    }
}
