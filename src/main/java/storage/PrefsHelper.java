/*
 * Hands out BaseActivity's static SharedPreferences, so every caller shares that one store.
 */
package storage;

import android.content.SharedPreferences;

import com.zennozo.rabbite.Activities.BaseActivity;

/** The app's one SharedPreferences (BaseActivity's). */
public final class PrefsHelper {

    public static SharedPreferences getPrefs() {
        return BaseActivity.spf;
    }
}
