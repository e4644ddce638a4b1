/*
 * Shows one blog page from the app's bundled HTML assets in a full-screen WebView, in the app's
 * current language. onCreate picks the asset from the "article" intent extra, or the index when
 * there is none. loadAssetHtml reads the asset, and the page is loaded under a base URL that
 * carries the lang value from resolveLangParam. Link clicks are blocked, so a page can change only
 * through the AndroidBlog bridge, whose openArticle repeats the same read-and-load steps on the UI
 * thread. The toolbar up arrow and system back both return to the previous WebView page before
 * closing the activity.
 */
package com.valranor.bloomhealth;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.valranor.bloomhealth.util.LocaleHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Loads HTML blog pages from assets using WebView.
 */
public class BlogActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources of this activity are resolved through the context that LocaleHelper.wrap
        // returns, so the R.string.menu_blog title follows it.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_blog);
        }

        webView = new WebView(this);
        setContentView(webView);

        // JavaScript must be on for pages to call the AndroidBlog bridge registered below; DOM
        // storage lets page scripts use localStorage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setBackgroundColor(0xFFFDF6F8);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Block all link navigation; pages are switched through the JavaScript bridge
                return true;
            }
        });

        // JavaScript bridge: openArticle(slug) → load blog_<slug>.html
        webView.addJavascriptInterface(new BlogJsInterface(), "AndroidBlog");

        // Load the requested blog page (or the index)
        String articleSlug = getIntent().getStringExtra("article");
        // The slug is used as given, e.g. extra "02_bmi" gives blog_02_bmi.html, while a null or
        // empty extra gives blog_index.html.
        String assetName;
        if (articleSlug != null && !articleSlug.isEmpty()) {
            assetName = "blog_" + articleSlug + ".html";
        } else {
            assetName = "blog_index.html";
        }

        String langParam = resolveLangParam();
        String html = loadAssetHtml(assetName);
        // The same URL is passed as base and as history URL, so page scripts can read ?lang=...,
        // e.g. lang=zh-Hant when the app tag is zh-TW.
        webView.loadDataWithBaseURL(
                "file:///android_asset/?lang=" + langParam,
                html,
                "text/html",
                "UTF-8",
                "file:///android_asset/?lang=" + langParam);
    }

    /**
     * Only zh-TW is renamed (to zh-Hant); the other five listed tags pass through unchanged, and
     * any other tag, null included, falls back to en.
     */
    private String resolveLangParam() {
        String tag = LocaleHelper.getCurrentTag(this);
        if ("zh-CN".equals(tag)) return "zh-CN";
        if ("zh-TW".equals(tag)) return "zh-Hant";
        if ("ja".equals(tag)) return "ja";
        if ("ko".equals(tag)) return "ko";
        if ("es".equals(tag)) return "es";
        if ("fr".equals(tag)) return "fr";
        return "en";
    }

    /**
     * Decodes the asset as UTF-8 line by line and appends '\n' after each line, so \r\n endings
     * become \n and the text always ends with a newline. An IOException such as a missing asset is
     * not thrown; it yields a small error page quoting the exception message, so the WebView
     * always has something to show.
     */
    private String loadAssetHtml(String name) {
        StringBuilder sb = new StringBuilder();
        try (InputStream is = getAssets().open(name);
             BufferedReader br = new BufferedReader(
                     new InputStreamReader(is, "UTF-8"))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            return "<html><body style='padding:20px;font-family:sans-serif'>" +
                   "<h2>Failed to load: " + e.getMessage() + "</h2>" +
                   "</body></html>";
        }
        return sb.toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like back: it steps to the earlier WebView page first and finishes only
            // when there is no history.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * JavaScript bridge: allows blog HTML pages to open other blog articles.
     * e.g. AndroidBlog.openArticle('02_bmi') loads blog_02_bmi.html.
     */
    public class BlogJsInterface {
        /**
         * Bridge methods are called on a WebView background thread, so the load is posted to the
         * UI thread, where the WebView must be used. The language is resolved again on each call.
         */
        @JavascriptInterface
        public void openArticle(String slug) {
            runOnUiThread(() -> {
                String html = loadAssetHtml("blog_" + slug + ".html");
                webView.loadDataWithBaseURL(
                        "file:///android_asset/?lang=" + resolveLangParam(),
                        html,
                        "text/html",
                        "UTF-8",
                        "file:///android_asset/?lang=" + resolveLangParam());
            });
        }
    }
}
