/*
 * Robolectric tests of the blog screen. They reach it from MainActivity's menu and read what the
 * WebView last loaded through its shadow. They then drive the JavaScript bridge registered as
 * "AndroidBlog" to check that article ids swap the page, and that Up walks back WebView history
 * before it closes the activity.
 */
package com.valranor.bloomhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BlogActivityTest {

    /**
     * The WebView is taken as the first child of android.R.id.content, so the activity is expected
     * to use it as its whole content view. Pages are checked through the last loadDataWithBaseURL
     * call because they are loaded as data, not by URL.
     */
    private static ShadowWebView.LoadDataWithBaseURL shownPage(BlogActivity blog) {
        ViewGroup content = blog.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadDataWithBaseURL();
    }

    @Test
    public void menuOpensTheBlogWhoseLinksLoadArticles() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.menu_blog);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BlogActivity.class.getName(), intent.getComponent().getClassName());

        BlogActivity blog = Robolectric.buildActivity(BlogActivity.class, intent).setup().get();
        ActionBar bar = blog.getSupportActionBar();
        assertEquals(blog.getString(R.string.menu_blog), bar.getTitle().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The base URL points at the assets folder, so relative links in the loaded HTML resolve
        // against bundled assets; the language is carried as a query parameter.
        assertEquals("file:///android_asset/?lang=en", shownPage(blog).baseUrl);
        assertTrue(shownPage(blog).data.contains("AndroidBlog.openArticle('02_bmi')"));

        ViewGroup content = blog.findViewById(android.R.id.content);
        BlogActivity.BlogJsInterface bridge = (BlogActivity.BlogJsInterface)
                shadowOf((WebView) content.getChildAt(0)).getJavascriptInterface("AndroidBlog");
        // Calling the bridge method directly replaces a tap inside the page. Each id is expected
        // to load the asset blog_<id>.html, and an unknown id shows an error page instead of
        // throwing.
        bridge.openArticle("02_bmi");
        assertTrue(shownPage(blog).data.contains("<h1>What BMI can and cannot tell</h1>"));
        bridge.openArticle("index");
        assertTrue(shownPage(blog).data.contains("<h1>BloomHealth Blog</h1>"));
        bridge.openArticle("99_missing");
        assertTrue(shownPage(blog).data.contains("Failed to load: blog_99_missing.html"));
    }

    @Test
    public void upClosesTheBlogWhenThereIsNothingToGoBackTo() {
        BlogActivity blog = Robolectric.setupActivity(BlogActivity.class);
        ViewGroup content = blog.findViewById(android.R.id.content);
        ShadowWebView web = shadowOf((WebView) content.getChildAt(0));
        // setCanGoBack fakes WebView history so both branches of the Up handler run. With history,
        // Up calls goBack once and the activity stays open; without it, the activity finishes.
        web.setCanGoBack(true);
        shadowOf(blog).clickMenuItem(android.R.id.home);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(blog.isFinishing());
        web.setCanGoBack(false);
        shadowOf(blog).clickMenuItem(android.R.id.home);
        assertTrue(blog.isFinishing());
    }
}
