package app.prefs;

import android.content.SharedPreferences;

import com.zennozo.rabbite.Activities.BaseActivity;

/** The app's one SharedPreferences (BaseActivity's), as the main screen's handlers read it. */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static SharedPreferences getPrefs() {
        // Null until BaseActivity.setPreferences has run.
        return BaseActivity.spf;
    }
}
