package com.fenteza.popularly.activities.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenteza.popularly.R;
import com.fenteza.popularly.activities.SplashActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;

import me.fenteza.engine.feedback.FeedbackActivity;

/**
 * Settings screen with notification, feedback, about and sign-out rows, plus a version label.
 */
public class SettingsActivity extends AppCompatActivity {

    public RelativeLayout notificationsSetting;
    public RelativeLayout feedbackSetting;
    public RelativeLayout signOutSetting;
    public RelativeLayout aboutSetting;

    public FirebaseAuth auth;

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Every launch from this screen adds FLAG_ACTIVITY_NEW_TASK, including the return to
     * SplashActivity after sign-out.
     */
    public final void openActivity(Class<?> activityClass){
        Intent intent = new Intent(this, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens this app's page in the system notification settings. It passes both the
     * "app_package"/"app_uid" extras read by older Android releases and Settings.EXTRA_APP_PACKAGE
     * read by newer ones.
     */
    public void openNotificationSettings(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra("app_package", getPackageName());
        intent.putExtra("app_uid", getApplicationInfo().uid);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // onStart fetches the instance again if this is still null.
        auth = FirebaseAuth.getInstance();

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        notificationsSetting = findViewById(R.id.setting_notifications);
        feedbackSetting = findViewById(R.id.setting_feedback);
        signOutSetting = findViewById(R.id.setting_sign_out);
        aboutSetting = findViewById(R.id.setting_about);

        signOutSetting.setOnClickListener(v -> {
           showSignOutDialog();
        });

        feedbackSetting.setOnClickListener(v -> openActivity(FeedbackActivity.class));
        aboutSetting.setOnClickListener(v -> openActivity(AboutAppActivity.class));
        notificationsSetting.setOnClickListener(this::openNotificationSettings);

        TextView versionText = findViewById(R.id.versionText);

        // The version label is a fixed string, so it must be edited by hand on each release.
        versionText.setText("V - 1.1.6");
    }

    @Override
    public void onStart() {
        // With nobody signed in, the screen shows "Launch Error" and backs out. super.onStart still
        // runs afterwards, because nothing returns early.
        if (auth == null){
           auth = FirebaseAuth.getInstance();
        }
        if (auth.getCurrentUser() == null){
            Toast.makeText(this, "Launch Error", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
        super.onStart();
    }

    /**
     * Builds the confirmation with a MaterialAlertDialogBuilder. Only the positive button is set,
     * and its click goes to onSignOutConfirmed.
     */
    public final void showSignOutDialog() {

        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(SettingsActivity.this);
        // Setting a title for the window.
        builder.setTitle("Are you sure ?");
        // Giving a message to the popup window.
        builder.setMessage("You can only keep using the app by signing in again. Do you still want to sign out ?");
        // Setting the functionality of possitive button
        DialogInterface.OnClickListener listener = this::onSignOutConfirmed;
        builder.setPositiveButton("Sign Out", listener);
        builder.setCancelable(true);
        // This will build an alert according to our requirement
        AlertDialog alertDialog = builder.create();
        // Shwoing that alert to the user
        alertDialog.show();
    }

    /**
     * Signs out and reopens SplashActivity only while a user is signed in. Otherwise it only
     * shows a toast. After sign-out it finishes this task's screens, so back can't return to them.
     */
    public void onSignOutConfirmed(DialogInterface dialog, int which){
        if(auth.getCurrentUser() != null){
            auth.signOut();
            Toast.makeText(this, "Signed out", Toast.LENGTH_SHORT).show();
            openActivity(SplashActivity.class);
            finishAffinity();
        }
        else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }

    }
}
