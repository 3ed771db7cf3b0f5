package resultcompat;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

/** Reads an ActivityResult from a Bundle with the typed lookup of API 33 and later. */
public final class ActivityResultCompat {
    private ActivityResultCompat() {
    }

    /**
     * The typed getParcelable exists only from API 33; older devices throw NoSuchMethodError.
     */
    public static ActivityResult getResult(Bundle bundle, String key) {
        return bundle.getParcelable(key, ActivityResult.class);
    }
}
