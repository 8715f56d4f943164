/*
 * Shows one page in a WebView with JavaScript enabled, choosing what to load from two intent
 * extras, a type and a url. onCreate resets the progress bar and attaches an ActivityChromeClient
 * built with this activity before it loads anything. For the URL type it loads the url extra, or a
 * fixed home page when that extra is null. For the native HTML type it falls back to a bundled
 * asset page instead. For any other type, or no type, it loads the url extra as given.
 */
package com.fenteza.popularly.activities.settings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteza.popularly.R;
import com.google.android.material.appbar.MaterialToolbar;

import web.ActivityChromeClient;

public class OpenWebActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_web);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.webView);

        // The bar is reset to zero, fully visible and opaque each time the screen is created,
        // before the first load begins.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setAlpha(1.0f);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // The chrome client is attached before any loadUrl call, so it receives callbacks from the
        // very first page.
        WebChromeClient chromeClient = new ActivityChromeClient(this);
        webView.setWebChromeClient(chromeClient);

        String TYPE = getIntent().getStringExtra("com.example.popularly.SETTINGS.OPENWEB.type");
        // Calling equals on the constant means a missing type extra (null) reaches the final else
        // branch without throwing.
        if ("open.web.TYPE.URL".equals(TYPE)){
            if (getIntent().getStringExtra("com.example.popularly.SETTINGS.OPENWEB.url") != null){
                webView.loadUrl(getIntent().getStringExtra("com.example.popularly.SETTINGS.OPENWEB.url"));
            }
            else {
                webView.loadUrl("https://www.homepage.example");
            }
        }
        else if ("open.web.TYPE.HTMl.native".equals(TYPE)){
            // The type string is compared exactly, letter case included.
            if (getIntent().getStringExtra("com.example.popularly.SETTINGS.OPENWEB.url") != null){
                webView.loadUrl(getIntent().getStringExtra("com.example.popularly.SETTINGS.OPENWEB.url"));
            }
            else {
                webView.loadUrl("file:///android_asset/default.html");
            }
        }
        else {
            // Here the url extra goes straight to loadUrl, with no null check and no fallback
            // address.
            webView.loadUrl(getIntent().getStringExtra("com.example.popularly.SETTINGS.OPENWEB.url"));
        }
    }
}
