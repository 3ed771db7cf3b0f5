package com.zennozo.rabbite;

import android.app.Application;

import com.zennozo.rabbite.Activities.BaseActivity;

/** The application: created first, it opens the app's shared preferences for every screen. */
public class MyApp extends Application {
    public static MyApp mInstance;

    public static MyApp getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so the preferences are set before a
        // screen reads them.
        mInstance = this;
        // The preferences file is named after the package and is private to the app.
        BaseActivity.setPreferences(getSharedPreferences(getPackageName(), MODE_PRIVATE));
    }
}
