/*
 * Chooses the first real screen from FirebaseAuth's current user, checked once per creation, and
 * never shows a layout of its own.
 */
package com.fenteza.popularly.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteza.popularly.activities.settings.SettingsActivity;
import com.fenteza.popularly.activities.started.SetupActivity;
import com.google.firebase.auth.FirebaseAuth;

/**
 * The launcher. Opens SettingsActivity while a user is signed in, else SetupActivity, then
 * finishes.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FirebaseAuth.getInstance().getCurrentUser() != null){
            startActivity(new Intent(this, SettingsActivity.class));
        }
        else {
            startActivity(new Intent(this, SetupActivity.class));
        }
        // Finishing removes the splash from the back stack, so Back from the opened screen does
        // not return here.
        finish();
    }
}
