/*
 * Checks the web viewer end to end. The About rows start OpenWebActivity with a type and a URL
 * extra. The viewer loads the URL with JavaScript on or falls back by type, and its chrome client
 * drives the progress bar.
 */
package com.fenteza.popularly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

import com.fenteza.popularly.activities.settings.AboutAppActivity;
import com.fenteza.popularly.activities.settings.OpenWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /**
     * Extra keys under which the type and URL travel in the intent.
     */
    private static final String TYPE = "com.example.popularly.SETTINGS.OPENWEB.type";
    private static final String URL = "com.example.popularly.SETTINGS.OPENWEB.url";

    private static OpenWebActivity open(String type, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenWebActivity.class)
                .putExtra(TYPE, type).putExtra(URL, url);
        return Robolectric.buildActivity(OpenWebActivity.class, intent).setup().get();
    }

    private static String loaded(OpenWebActivity web) {
        // Robolectric's WebView shadow records the last URL passed to loadUrl instead of fetching
        // it.
        return shadowOf(web.webView).getLastLoadedUrl();
    }

    @Test
    public void aboutRowsOpenTheirLinksInTheWebViewer() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        int[] rows = {R.id.instagram_follow, R.id.facebook_follow, R.id.telegram_follow, R.id.twitter_follow};
        String[] names = {"instagram", "facebook", "telegram", "twitter"};
        // One activity serves all four clicks; each click's intent is taken off the started queue
        // before the next.
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(OpenWebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("open.web.TYPE.URL", intent.getStringExtra(TYPE));
            assertEquals("https://links.example/" + names[i], intent.getStringExtra(URL));
        }
    }

    @Test
    public void viewerLoadsGivenUrlWithJavaScript() {
        OpenWebActivity web = open("open.web.TYPE.URL", "https://links.example/telegram");
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://links.example/telegram", loaded(web));
    }

    @Test
    public void viewerWithoutUrlFallsBackByType() throws Exception {
        // With no URL, the URL type falls back to a web homepage, while the native HTML type loads
        // the bundled asset page.
        assertEquals("https://www.homepage.example", loaded(open("open.web.TYPE.URL", null)));
        OpenWebActivity web = open("open.web.TYPE.HTMl.native", null);
        assertEquals("file:///android_asset/default.html", loaded(web));
        // AssetManager.open throws if the asset is missing, so this confirms the fallback page is
        // actually packaged.
        web.getAssets().open("default.html").close();
    }

    @Test
    public void progressBarFollowsLoadAndHidesAtFull() {
        OpenWebActivity web = open("open.web.TYPE.URL", null);
        WebChromeClient client = shadowOf(web.webView).getWebChromeClient();
        // The chrome client is the one the activity attached to its WebView, called directly here.
        client.onProgressChanged(web.webView, 40);
        assertEquals(40, web.progressBar.getProgress());
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
        client.onProgressChanged(web.webView, 100);
        assertEquals(View.GONE, web.progressBar.getVisibility());
        // Dropping back below 100 after a full load shows the bar again, as when a new page
        // starts.
        client.onProgressChanged(web.webView, 10);
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
    }
}
