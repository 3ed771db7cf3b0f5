package prefs;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.zennozo.rabbite.Activities.BaseActivity;

/** The app's one SharedPreferences (BaseActivity's), and the Google credential of a sign-in reply. */
public final class PrefsHelper {

    /**
     * Both accessors return the same BaseActivity.spf, so they read and write one store.
     */
    public static SharedPreferences sharedPrefs() {
        return BaseActivity.spf;
    }

    public static SharedPreferences preferences() {
        return BaseActivity.spf;
    }

    /** The Google ID-token credential that a custom credential's data holds. */
    public static GoogleIdTokenCredential googleIdCredentialFrom(Bundle data) {
        // Data from another credential type does not parse into this credential.
        return GoogleIdTokenCredential.createFrom(data);
    }
}
