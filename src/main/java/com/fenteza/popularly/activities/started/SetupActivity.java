package com.fenteza.popularly.activities.started;

import android.os.Bundle;

import com.fenteza.popularly.R;

import compat.BaseCompatActivity;

/**
 * Only inflates activity_setup; no views or listeners are bound.
 */
public class SetupActivity extends BaseCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
    }
}
