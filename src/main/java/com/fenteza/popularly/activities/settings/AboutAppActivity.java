/*
 * Shows the about screen and turns four follow rows into links that open inside the app. Each
 * row's click passes a fixed address to openWebPage. openWebPage starts OpenWebActivity with a
 * URL-type extra and the address as the url extra, so the page loads in that activity's WebView
 * and not in an outside browser. The rows are looked up after setContentView in onCreate, because
 * their click listeners are attached there.
 */
package com.fenteza.popularly.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteza.popularly.R;
import com.google.android.material.appbar.MaterialToolbar;

public class AboutAppActivity extends AppCompatActivity {

    public RelativeLayout instagramFollow;
    public RelativeLayout facebookFollow;
    public RelativeLayout telegramFollow;
    public RelativeLayout twitterFollow;

    /**
     * The toolbar's up arrow behaves like the back button; the value from the super call is
     * returned unchanged.
     */
    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public final void openWebPage(String url) {
        Intent intent = new Intent(this, OpenWebActivity.class);
        // Both extra keys and the type value must match the strings OpenWebActivity compares
        // against exactly. With this type it loads the url extra, or its own home page when the
        // url is null.
        intent.putExtra("com.example.popularly.SETTINGS.OPENWEB.type", "open.web.TYPE.URL");
        intent.putExtra(
                "com.example.popularly.SETTINGS.OPENWEB.url",
                url
        );
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This works only because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        facebookFollow = findViewById(R.id.facebook_follow);
        instagramFollow = findViewById(R.id.instagram_follow);
        twitterFollow = findViewById(R.id.twitter_follow);
        telegramFollow = findViewById(R.id.telegram_follow);

        instagramFollow.setOnClickListener(v -> openWebPage("https://links.example/instagram"));
        facebookFollow.setOnClickListener(v -> openWebPage("https://links.example/facebook"));
        telegramFollow.setOnClickListener(v -> openWebPage("https://links.example/telegram"));
        twitterFollow.setOnClickListener(v -> openWebPage("https://links.example/twitter"));
    }
}
