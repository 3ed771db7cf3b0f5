package com.zennozo.rabbite.Activities;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. It holds the app's one SharedPreferences, which callers read under
 * the names spf, prefs, preferences and s.
 */
public class BaseActivity extends AppCompatActivity {
    public static SharedPreferences spf;
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    public static SharedPreferences s;

    public static void setPreferences(SharedPreferences shared) {
        spf = shared;
        prefs = shared;
        preferences = shared;
        s = shared;
    }
}
