/*
 * Hosts six tool screens behind a custom bottom bar, with a toolbar menu for language choice, the
 * blog and text dialogs. onCreate first installs a process-wide crash handler that writes a report
 * file, logs it and shows a toast, then hands the crash to the handler that was in place before.
 * After that it sets up the toolbar, registers the bar items and shows the saved or default
 * screen. selectNav is the single path for switching screens: it records currentNavId, marks the
 * matching bar item and its children selected, and replaces the fragment in nav_host_fragment.
 * currentNavId survives recreation through the saved-state bundle, and a language choice stores a
 * tag through LocaleHelper and recreates the activity.
 */
package com.valranor.bloomhealth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;
import com.valranor.bloomhealth.ui.BmiFragment;
import com.valranor.bloomhealth.ui.CalorieFragment;
import com.valranor.bloomhealth.ui.OvulationFragment;
import com.valranor.bloomhealth.ui.PeriodFragment;
import com.valranor.bloomhealth.ui.PregnancyFragment;
import com.valranor.bloomhealth.ui.WaterFragment;
import com.valranor.bloomhealth.util.LocaleHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "WomenHealth";
    private static final String CRASH_DIR = "WomenHealthCrash";
    /**
     * Bundle key under which currentNavId is kept across recreation, such as the one a language
     * change triggers.
     */
    private static final String STATE_NAV_ID = "current_nav_id";

    private LinearLayout bottomNav;
    /**
     * Maps a nav item id to its view; filled only by registerNav for items found in the layout,
     * and walked by updateNavSelection to mark the selection.
     */
    private final Map<Integer, View> navItems = new HashMap<>();
    /**
     * Screen shown until selectNav succeeds with another id.
     */
    private int currentNavId = R.id.nav_period;
    // The default handler found before this activity's own (the system's), and the one installed last.
    private static Thread.UncaughtExceptionHandler systemHandler, crashHandler;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 全局崩溃拦截：写崩溃日志文件 + Log + Toast
        final Activity activity = this;
        // Installed before super.onCreate so a crash during layout inflation or setup is still
        // recorded. It replaces the process-wide default handler and is installed again every time
        // this activity is created, for example after a language change. The crash is then handed
        // on to the handler that was there before, which ends the process.
        if (Thread.getDefaultUncaughtExceptionHandler() != crashHandler) {
            // The current default is recorded only when it is not the handler this class installed
            // on an earlier creation; otherwise a recreated activity would record its
            // predecessor's handler, and the hand-off at the end would call back into a crash
            // handler instead of reaching the system one.
            systemHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        // The handler captures this activity instance, so the toast uses the context of the most
        // recently created MainActivity.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // Writing comes first; if it fails, the returned text is the failure message, and
                // that is what gets logged.
                String report = writeCrashToFile(t, e);
                Log.e(TAG, "Uncaught: " + report);
                try {
                    // Shown from a looper of its own: after a crash on the main thread, the main
                    // looper runs no more.
                    new Thread(() -> {
                        // Looper.prepare gives the new thread a message queue, which Toast needs,
                        // and loop() keeps the thread running so the toast can be displayed.
                        Looper.prepare();
                        try {
                            Toast.makeText(activity, "CRASH: " + e.getClass().getSimpleName() + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
                        } catch (Exception ignored) {}
                        Looper.loop();
                    }).start();
                } catch (Exception ignored) {}
                // 让 Toast 有一点机会显示，再交给系统处理
                try { Thread.sleep(1500); } catch (InterruptedException ignored) {}
                // Clears the default before passing the crash on, so this handler is no longer the
                // process default while the process is torn down.
                Thread.setDefaultUncaughtExceptionHandler(null);
                // With no earlier handler recorded, the crash is rethrown wrapped in a
                // RuntimeException.
                if (systemHandler != null) systemHandler.uncaughtException(t, e);
                else throw new RuntimeException(e);
            }
        });

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // 清除浅色状态栏标志
        try {
            int flags = getWindow().getDecorView().getSystemUiVisibility();
            // Only the light-status-bar bit is cleared; every other system UI flag already set on
            // the decor view is kept as it was.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(flags);
        } catch (Exception ignored) {}
        // Toolbar
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Navigation icon opens the options menu
        toolbar.setNavigationOnClickListener(v -> openOptionsMenu());

        // 自定义底部导航条
        bottomNav = findViewById(R.id.bottom_nav);
        // Without the bar, navItems stays empty: screens still switch through selectNav, but no
        // item is ever marked selected.
        if (bottomNav == null) {
            Log.e(TAG, "bottomNav == null");
        } else {
            // Each id registered here must also have a branch in selectNav, or tapping that item
            // only logs a warning.
            registerNav(R.id.nav_period);
            registerNav(R.id.nav_bmi);
            registerNav(R.id.nav_pregnancy);
            registerNav(R.id.nav_calorie);
            registerNav(R.id.nav_water);
            registerNav(R.id.nav_ovulation);
        }

        // About/Terms/Contact/Privacy 按钮
        findViewById(R.id.btn_about).setOnClickListener(v -> showDialog(DialogKind.ABOUT));
        findViewById(R.id.btn_terms).setOnClickListener(v -> showDialog(DialogKind.TERMS));
        findViewById(R.id.btn_contact).setOnClickListener(v -> showDialog(DialogKind.CONTACT));
        findViewById(R.id.btn_privacy).setOnClickListener(v -> showDialog(DialogKind.PRIVACY));

        // selectNav always builds a new fragment, so after recreation the saved screen is shown
        // again as a fresh instance, replacing whatever the fragment manager restored.
        if (savedInstanceState == null) {
            selectNav(R.id.nav_period);
        } else {
            currentNavId = savedInstanceState.getInt(STATE_NAV_ID, R.id.nav_period);
            selectNav(currentNavId);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_NAV_ID, currentNavId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The zh-CN item is the default, so zh-CN, any tag not listed here, or null all end with
        // the zh-CN item checked.
        String tag = LocaleHelper.getCurrentTag(this);
        int id = R.id.lang_zh_cn;
        if ("zh-TW".equals(tag)) id = R.id.lang_zh_tw;
        else if ("en".equals(tag)) id = R.id.lang_en;
        else if ("ja".equals(tag)) id = R.id.lang_ja;
        else if ("ko".equals(tag)) id = R.id.lang_ko;
        else if ("es".equals(tag)) id = R.id.lang_es;
        else if ("fr".equals(tag)) id = R.id.lang_fr;
        MenuItem item = menu.findItem(id);
        if (item != null) item.setChecked(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each language item persists its tag before calling recreateWithLocale, so the new tag is
        // already stored when the activity is rebuilt and attachBaseContext runs again.
        if (id == R.id.lang_zh_cn) {
            LocaleHelper.persistTag(this, "zh-CN");
            LocaleHelper.recreateWithLocale(this);
            return true;
        } else if (id == R.id.lang_zh_tw) {
            LocaleHelper.persistTag(this, "zh-TW");
            LocaleHelper.recreateWithLocale(this);
            return true;
        } else if (id == R.id.lang_en) {
            LocaleHelper.persistTag(this, "en");
            LocaleHelper.recreateWithLocale(this);
            return true;
        } else if (id == R.id.lang_ja) {
            LocaleHelper.persistTag(this, "ja");
            LocaleHelper.recreateWithLocale(this);
            return true;
        } else if (id == R.id.lang_ko) {
            LocaleHelper.persistTag(this, "ko");
            LocaleHelper.recreateWithLocale(this);
            return true;
        } else if (id == R.id.lang_es) {
            LocaleHelper.persistTag(this, "es");
            LocaleHelper.recreateWithLocale(this);
            return true;
        } else if (id == R.id.lang_fr) {
            LocaleHelper.persistTag(this, "fr");
            LocaleHelper.recreateWithLocale(this);
            return true;
        } else if (id == R.id.menu_about) {
            showDialog(DialogKind.ABOUT);
            return true;
        } else if (id == R.id.menu_blog) {
            // No "article" extra is passed, so BlogActivity opens blog_index.html.
            startActivity(new Intent(this, BlogActivity.class));
            return true;
        } else if (id == R.id.menu_terms) {
            showDialog(DialogKind.TERMS);
            return true;
        } else if (id == R.id.menu_disclaimer) {
            showDialog(DialogKind.DISCLAIMER);
            return true;
        } else if (id == R.id.menu_contact) {
            showDialog(DialogKind.CONTACT);
            return true;
        } else if (id == R.id.menu_privacy) {
            showDialog(DialogKind.PRIVACY);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private enum DialogKind { ABOUT, TERMS, DISCLAIMER, CONTACT, PRIVACY }

    /**
     * ABOUT inflates its own layout and returns early; every other kind fills title and body from
     * string resources and shares one dialog builder. Any exception while building or showing a
     * dialog is logged, not thrown.
     */
    private void showDialog(DialogKind kind) {
        String title = "";
        String body = "";
        switch (kind) {
            case ABOUT:
                try {
                    View view = getLayoutInflater().inflate(R.layout.dialog_about, null);
                    new AlertDialog.Builder(this)
                            .setView(view)
                            .setPositiveButton(android.R.string.ok, (d, w) -> d.dismiss())
                            .show();
                } catch (Exception e) {
                    Log.e(TAG, "showDialog About failed", e);
                }
                return;
            case TERMS:
                title = getString(R.string.terms_title);
                body = getString(R.string.terms_body);
                break;
            case DISCLAIMER:
                title = getString(R.string.disclaimer_title);
                body = getString(R.string.disclaimer_body);
                break;
            case CONTACT:
                title = getString(R.string.contact_title);
                body = getString(R.string.contact_body);
                break;
            case PRIVACY:
                title = getString(R.string.privacy_title);
                body = getString(R.string.privacy_body);
                break;
        }
        try {
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(body)
                    .setPositiveButton(android.R.string.ok, (d, w) -> d.dismiss())
                    .show();
        } catch (Exception e) {
            Log.e(TAG, "showDialog failed", e);
        }
    }

    private void registerNav(int id) {
        // Items missing from the bar are logged and left out of navItems; the click listener
        // captures id, so each item selects its own screen.
        View v = bottomNav.findViewById(id);
        if (v == null) {
            Log.e(TAG, "nav item view not found for " + id);
            return;
        }
        navItems.put(id, v);
        v.setOnClickListener(view -> selectNav(id));
    }

    private void selectNav(int id) {
        Fragment frag = null;
        // An unknown id logs a warning and returns before currentNavId, the highlight or the
        // screen changes. A known id always gets a new fragment, so tapping the current item again
        // resets that screen.
        if (id == R.id.nav_period) frag = new PeriodFragment();
        else if (id == R.id.nav_bmi) frag = new BmiFragment();
        else if (id == R.id.nav_pregnancy) frag = new PregnancyFragment();
        else if (id == R.id.nav_calorie) frag = new CalorieFragment();
        else if (id == R.id.nav_water) frag = new WaterFragment();
        else if (id == R.id.nav_ovulation) frag = new OvulationFragment();

        if (frag == null) {
            Log.w(TAG, "selectNav no fragment for " + id);
            return;
        }
        Log.d(TAG, "selectNav id=" + id + " prev=" + currentNavId);
        currentNavId = id;
        updateNavSelection();
        switchTo(frag);
    }

    private void updateNavSelection() {
        Log.d(TAG, "updateNavSelection currentNavId=" + currentNavId);
        for (Map.Entry<Integer, View> e : navItems.entrySet()) {
            // The boxed key is compared with equals against the autoboxed currentNavId, so the
            // comparison is by value.
            boolean selected = e.getKey().equals(currentNavId);
            Log.d(TAG, "  item " + e.getKey() + " -> selected=" + selected);
            setSelectedRecursive(e.getValue(), selected);
        }
    }

    /**
     * Selection is pushed to the item and every descendant, so icon and label selectors inside a
     * nav item change together; TextViews also refresh their drawable state so compound drawables
     * follow it.
     */
    private void setSelectedRecursive(View v, boolean on) {
        v.setSelected(on);
        if (v instanceof TextView) {
            v.refreshDrawableState();
        }
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                setSelectedRecursive(vg.getChildAt(i), on);
            }
        }
    }


    private void switchTo(Fragment fragment) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.nav_host_fragment, fragment);
            // commitAllowingStateLoss lets a switch go through even after state has been saved, at
            // the cost that this change may be lost if the activity is restored; any other failure
            // is caught and logged.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(TAG, "switchTo failed", e);
        }
    }

    /**
     * Builds the report in memory: thread name, local time in yyyy-MM-dd HH:mm:ss, device, API
     * level and release, package and version name, a blank line, then the full stack trace. The
     * same text is written to crash_<epoch millis>.txt and returned for logging.
     */
    private String writeCrashToFile(Thread t, Throwable e) {
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            pw.println("Thread: " + t.getName());
            pw.println("Date: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            pw.println("Device: " + Build.MANUFACTURER + " " + Build.MODEL);
            pw.println("Android API: " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")");
            pw.println("App: " + getPackageName() + " v" + BuildConfig.VERSION_NAME);
            pw.println();
            e.printStackTrace(pw);
            String content = sw.toString();

            // 写应用外部文件目录（不可用时用内部目录）下的 WomenHealthCrash/
            File dir = getExternalFilesDir(null);
            // getExternalFilesDir returns null when external storage is unavailable; the app's
            // internal files directory is then used instead.
            if (dir == null) dir = getFilesDir();
            File crashDir = new File(dir, CRASH_DIR);
            // The mkdirs result is not checked; if the folder can't be created, opening the file
            // throws and the outer catch returns the failure message.
            crashDir.mkdirs();
            File f = new File(crashDir, "crash_" + System.currentTimeMillis() + ".txt");
            try (OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(f), "UTF-8")) {
                osw.write(content);
            }
            Log.e(TAG, "Crash log written to: " + f.getAbsolutePath());
            return content;
        } catch (Exception ex) {
            return "Failed to write crash file: " + ex.getMessage();
        }
    }
}
