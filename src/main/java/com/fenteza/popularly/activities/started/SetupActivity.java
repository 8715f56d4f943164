/*
 * Shows the setup layout; onCreate only calls super and sets the content view, with no listeners
 * or state.
 */
package com.fenteza.popularly.activities.started;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteza.popularly.R;

public class SetupActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
    }
}
