package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of every screen. The action bar and navigation calls come from AppCompatActivity.
 */
public class BaseCompatActivity extends AppCompatActivity {
}
